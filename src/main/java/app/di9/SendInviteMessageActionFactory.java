package app.di9;

import app.profile.data.UserDataCleaner;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new SendInviteMessageAction from its provider.
 */
public final class SendInviteMessageActionFactory implements Factory<SendInviteMessageAction> {
  private final Provider<UserDataCleaner> sendInviteLinkProvider;

  public SendInviteMessageActionFactory(Provider<UserDataCleaner> sendInviteLinkProvider) {
    this.sendInviteLinkProvider = sendInviteLinkProvider;
  }

  public static SendInviteMessageActionFactory create(Provider<UserDataCleaner> sendInviteLinkProvider) {
    return new SendInviteMessageActionFactory(sendInviteLinkProvider);
  }

  public static SendInviteMessageAction newInstance(UserDataCleaner sendInviteLinkProvider) {
    return new SendInviteMessageAction(sendInviteLinkProvider);
  }

  @Override
  public SendInviteMessageAction get() {
    return newInstance(sendInviteLinkProvider.get());
  }
}
