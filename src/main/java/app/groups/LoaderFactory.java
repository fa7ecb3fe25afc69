/*
 * Produces GroupNameStream objects from an ObserveActiveGroupUseCase. The use case is requested
 * from its provider only inside get(), so creating the factory resolves nothing.
 */
package app.groups;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoaderFactory implements Factory<GroupNameStream> {
  private final Provider<ObserveActiveGroupUseCase> observeActiveGroupProvider;

  public LoaderFactory(Provider<ObserveActiveGroupUseCase> observeActiveGroupProvider) {
    this.observeActiveGroupProvider = observeActiveGroupProvider;
  }

  public static LoaderFactory create(Provider<ObserveActiveGroupUseCase> observeActiveGroupProvider) {
    return new LoaderFactory(observeActiveGroupProvider);
  }

  /**
   * The sole constructor argument is forwarded as given; get() calls this same method.
   */
  public static GroupNameStream newInstance(ObserveActiveGroupUseCase observeActiveGroup) {
    return new GroupNameStream(observeActiveGroup);
  }

  @Override
  public GroupNameStream get() {
    return newInstance(observeActiveGroupProvider.get());
  }
}
