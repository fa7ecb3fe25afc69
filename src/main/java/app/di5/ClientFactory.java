package app.di5;

import android.content.Context;

import app.reminder.ReminderScheduler;

@SuppressWarnings("all")

public final class ClientFactory implements dagger.internal.Factory<ReminderScheduler> {
  /**
   * Static entry only; the push notifier from PushModule is typed as ReminderScheduler.
   */
  public static ReminderScheduler provideInstance(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.providePushNotifier(context));
  }
}
