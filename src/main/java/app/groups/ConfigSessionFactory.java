package app.groups;

import app.profile.data.UserProfileRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Builds an OtherGroupMembersProvider from a GetActiveGroup and a UserProfileRepository. Neither
 * is fetched until get() runs.
 */
public final class ConfigSessionFactory implements BindingFactory<OtherGroupMembersProvider> {
  private final InstanceProvider<GetActiveGroup> sessionProvider;

  private final InstanceProvider<UserProfileRepository> configProvider;

  public ConfigSessionFactory(InstanceProvider<GetActiveGroup> sessionProvider,
      InstanceProvider<UserProfileRepository> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static ConfigSessionFactory create(InstanceProvider<GetActiveGroup> sessionProvider,
      InstanceProvider<UserProfileRepository> configProvider) {
    return new ConfigSessionFactory(sessionProvider, configProvider);
  }

  public static OtherGroupMembersProvider newInstance(GetActiveGroup session,
      UserProfileRepository config) {
    return new OtherGroupMembersProvider(session, config);
  }

  @Override
  public OtherGroupMembersProvider get() {
    // Java evaluates arguments left to right, so the session provider is asked before the config
    // provider.
    return newInstance(sessionProvider.get(), configProvider.get());
  }
}
