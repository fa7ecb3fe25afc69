package app.di5;

import android.content.Context;

import app.reminder.ReminderScheduler;

@SuppressWarnings("all")

public final class ClientFactory implements k70.c_2<ReminderScheduler> {
  /**
   * Static entry only; the push notifier from PushModule is typed as ReminderScheduler.
   */
  public static ReminderScheduler provideInstance(Context context) {
    return k70.f_2.e(PushModule.INSTANCE.providePushNotifier(context));
  }
}
