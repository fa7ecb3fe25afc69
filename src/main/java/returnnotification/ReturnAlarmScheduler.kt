/*
 * Schedules a one-shot alarm that later broadcasts to ReturnOnboardingSchedulerCompleteReceiver,
 * with the notification info, channel info and extra map packed in a bundle. show sets the alarm
 * for the current time plus the timer's delay, and hide cancels it. Both methods rebuild an
 * identical PendingIntent, so the system treats them as the same alarm.
 */
package returnnotification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.onboarding.timer.OnBoardingReturnTimerInfo
import com.dradario.onboarding.notification.activitycallbacks.ReturnOnboardingSchedulerCompleteReceiver
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import notifications.NotificationHelper
import java.util.HashMap

private const val ID = "764772412"

open class ReturnAlarmScheduler(
        private val context: Context,
        private val notificationInfo: OnBoardingReturnNotificationInfo,
        private val notificationChannelInfo: OnBoardingReturnNotificationChannelInfo,
        private val notificationTimerInfo: OnBoardingReturnTimerInfo = OnBoardingReturnTimerInfo(),
        private val notificationAdditionalData: HashMap<String, String>? = null
) : NotificationHelper {

    /**
     * The request code, action and target class are fixed, so each call yields a PendingIntent
     * that matches the earlier one; this is what lets cancel find the alarm that show set.
     * FLAG_UPDATE_CURRENT swaps in the current extras.
     */
    private fun buildAlarmIntent(): PendingIntent {
        val intent = Intent(context, ReturnOnboardingSchedulerCompleteReceiver::class.java)
        intent.action = "com.dradario.onboarding.notification.activitycallbacks"
        val bundle = Bundle().apply {
            putSerializable("notificationChannelInfoExtra", notificationChannelInfo)
            putSerializable("notificationInfoExtra", notificationInfo)
            putSerializable("notificationMapExtra", notificationAdditionalData)
        }
        intent.putExtra("notificationBundleInfoExtra", bundle)
        intent.putExtra("idExtra", ID)
        return PendingIntent.getBroadcast(context, ID.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or immutableFlag)
    }

    override fun hide() {
        alarmManager.cancel(buildAlarmIntent())
    }

    override fun show() {
        val alarmIntent = buildAlarmIntent()
        val notificationTimeMillis = System.currentTimeMillis() + notificationTimerInfo.notificationDelayMillis
        // RTC uses wall-clock time. For example, a delay of 60000 ms fires one minute from now,
        // but RTC does not wake a sleeping device, so delivery can be late.
        alarmManager.set(AlarmManager.RTC, notificationTimeMillis, alarmIntent)
    }

    protected val alarmManager
        get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    companion object {
        /**
         * FLAG_IMMUTABLE exists only from Android 12 (S), where pending intents must state
         * mutability; below that, 0 adds nothing when ORed in. ReturnNotification also uses this
         * value.
         */
        val immutableFlag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }
    }
}
