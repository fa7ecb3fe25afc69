/*
 * Builds GetActiveGroupNameOrDefault objects, which take a GetActiveGroup and an Android Context.
 * Both are held as providers and resolved in get(), session first and then context, before
 * newInstance calls the constructor.
 */
package app.groups;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileFactory implements Factory<GetActiveGroupNameOrDefault> {
  private final Provider<GetActiveGroup> sessionProvider;

  private final Provider<Context> contextProvider;

  public ProfileFactory(Provider<GetActiveGroup> sessionProvider,
      Provider<Context> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  public static ProfileFactory create(Provider<GetActiveGroup> sessionProvider,
      Provider<Context> contextProvider) {
    return new ProfileFactory(sessionProvider, contextProvider);
  }

  /**
   * Usable directly when both values are already at hand; the argument order mirrors the target
   * constructor.
   */
  public static GetActiveGroupNameOrDefault newInstance(GetActiveGroup session, Context context) {
    return new GetActiveGroupNameOrDefault(session, context);
  }

  @Override
  public GetActiveGroupNameOrDefault get() {
    return newInstance(sessionProvider.get(), contextProvider.get());
  }
}
