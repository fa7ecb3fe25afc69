package com.dradario.onboarding.notification.activitycallbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import returnnotification.ReturnNotificationProvider

/**
 * Receives the alarm that ReturnAlarmScheduler sets and posts the return notification it carries:
 * the channel, the notification and its extra data travel in the "notificationBundleInfoExtra"
 * bundle.
 */
class ReturnOnboardingSchedulerCompleteReceiver : BroadcastReceiver() {

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onReceive(context: Context, intent: Intent) {
        val bundle: Bundle = intent.getBundleExtra("notificationBundleInfoExtra") ?: return
        val channelInfo = bundle.getSerializable("notificationChannelInfoExtra")
                as? OnBoardingReturnNotificationChannelInfo ?: return
        val notificationInfo = bundle.getSerializable("notificationInfoExtra")
                as? OnBoardingReturnNotificationInfo ?: return
        val extraData = bundle.getSerializable("notificationMapExtra") as? Map<String, String>
        // Reading the analyst data posts the notification.
        ReturnNotificationProvider.create(context, notificationInfo, channelInfo, extraData).getAnalystData()
    }
}
