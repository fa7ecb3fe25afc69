/*
 * Supplies a ReminderScheduler from PushModule.INSTANCE.providePushNotifier, given the Context
 * resolved from contextProvider on each get(). provideInstance wraps the module call in
 * checkNotNullFromProvides, so a null result throws NullPointerException instead of being
 * injected.
 */
package app.di5;

import android.content.Context;

import app.reminder.ReminderScheduler;

@SuppressWarnings("all")

public final class ClientFactory implements dagger.internal.Factory<ReminderScheduler> {
  private final javax.inject.Provider<Context> contextProvider;

  public ClientFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ClientFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ClientFactory(contextProvider);
  }

  public static ReminderScheduler provideInstance(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.providePushNotifier(context));
  }

  @Override
  public ReminderScheduler get() {
    return provideInstance(contextProvider.get());
  }
}
