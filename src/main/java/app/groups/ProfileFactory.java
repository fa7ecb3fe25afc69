package app.groups;

import android.content.Context;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides GetActiveGroupNameOrDefault from GetActiveGroup and an Android Context.
 */
public final class ProfileFactory implements BindingFactory<GetActiveGroupNameOrDefault> {
  private final InstanceProvider<GetActiveGroup> sessionProvider;

  private final InstanceProvider<Context> contextProvider;

  public ProfileFactory(InstanceProvider<GetActiveGroup> sessionProvider,
      InstanceProvider<Context> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  public static ProfileFactory create(InstanceProvider<GetActiveGroup> sessionProvider,
      InstanceProvider<Context> contextProvider) {
    return new ProfileFactory(sessionProvider, contextProvider);
  }

  /**
   * The Context is passed through as given by the caller or the provider; this factory does not
   * choose which Context it is.
   */
  public static GetActiveGroupNameOrDefault newInstance(GetActiveGroup session, Context context) {
    return new GetActiveGroupNameOrDefault(session, context);
  }

  @Override
  public GetActiveGroupNameOrDefault get() {
    // Both providers are asked on every call.
    return newInstance(sessionProvider.get(), contextProvider.get());
  }
}
