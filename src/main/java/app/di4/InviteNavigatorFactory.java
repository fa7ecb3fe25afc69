/*
 * Supplies an InviteNavigator from SingletonModule.INSTANCE with no inputs, so create() returns
 * one lazily built shared factory. The module is called on every get(), and a null result raises a
 * NullPointerException.
 */
package app.di4;

import app.invite.navigation.InviteNavigator;

public final class InviteNavigatorFactory implements dagger.internal.Factory<InviteNavigator> {
  public static InviteNavigatorFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static InviteNavigator provideInviteNavigator() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideImageLoader());
  }

  @Override
  public InviteNavigator get() {
    return provideInviteNavigator();
  }

  private static final class SingletonHolder {
    private static final InviteNavigatorFactory INSTANCE = new InviteNavigatorFactory();
  }
}
