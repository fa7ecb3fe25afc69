/*
 * Produces OtherGroupMembersProvider objects from a GetActiveGroup and a UserProfileRepository.
 * The constructor only stores both providers, and get() resolves them, session first and then
 * config. A provider that fails therefore surfaces in get() rather than when the factory is wired.
 */
package app.groups;

import app.profile.data.UserProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigSessionFactory implements Factory<OtherGroupMembersProvider> {
  private final Provider<GetActiveGroup> sessionProvider;

  private final Provider<UserProfileRepository> configProvider;

  public ConfigSessionFactory(Provider<GetActiveGroup> sessionProvider,
      Provider<UserProfileRepository> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static ConfigSessionFactory create(Provider<GetActiveGroup> sessionProvider,
      Provider<UserProfileRepository> configProvider) {
    return new ConfigSessionFactory(sessionProvider, configProvider);
  }

  /**
   * Arguments pass through unchanged and in this order, so the target constructor receives session
   * before config.
   */
  public static OtherGroupMembersProvider newInstance(GetActiveGroup session,
      UserProfileRepository config) {
    return new OtherGroupMembersProvider(session, config);
  }

  @Override
  public OtherGroupMembersProvider get() {
    return newInstance(sessionProvider.get(), configProvider.get());
  }
}
