/*
 * Builds GetActiveGroupId objects around a GetActiveGroup. The constructor only stores
 * sessionProvider, which is resolved on each get() call.
 */
package app.groups;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactory implements Factory<GetActiveGroupId> {
  private final Provider<GetActiveGroup> sessionProvider;

  public ModelFactory(Provider<GetActiveGroup> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static ModelFactory create(Provider<GetActiveGroup> sessionProvider) {
    return new ModelFactory(sessionProvider);
  }

  public static GetActiveGroupId newInstance(GetActiveGroup session) {
    return new GetActiveGroupId(session);
  }

  /**
   * Each invocation constructs a new GetActiveGroupId; nothing is cached in this factory.
   */
  @Override
  public GetActiveGroupId get() {
    return newInstance(sessionProvider.get());
  }
}
