package app.di9;

import app.profile.data.UserDataCleaner;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new SendInviteLinkProvider from its providers.
 */
public final class SendInviteLinkProviderFactory implements Factory<SendInviteLinkProvider> {
  private final Provider<UserDataCleaner> userDataCleanerProvider;

  public SendInviteLinkProviderFactory(Provider<UserDataCleaner> userDataCleanerProvider) {
    this.userDataCleanerProvider = userDataCleanerProvider;
  }

  public static SendInviteLinkProviderFactory create(Provider<UserDataCleaner> userDataCleanerProvider) {
    return new SendInviteLinkProviderFactory(userDataCleanerProvider);
  }

  public static SendInviteLinkProvider newInstance(UserDataCleaner userDataCleaner) {
    return new SendInviteLinkProvider(userDataCleaner);
  }

  @Override
  public SendInviteLinkProvider get() {
    return newInstance(userDataCleanerProvider.get());
  }
}
