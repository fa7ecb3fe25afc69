package app.tracking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.component.AppComponentProvider
import app.playback.PlaybackProgress

/**
 * Registered by LocationRequestFactory while drive mode tracks locations, for screen on, screen off
 * and unlock. It keeps the time the phone has been in use since (the start time that
 * PhoneUsageAlertUseCase reads as the last usage time): set when the screen comes on, -1 when it
 * goes off.
 */
class DriveModeReceiver : BroadcastReceiver() {

    private val phoneUsage: PlaybackProgress by lazy { AppComponentProvider.get().workManager }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            // Unlock follows screen on; the earlier of the two stays the start of the usage.
            Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT ->
                if (phoneUsage.durationFlow.blockingGet() == NO_USAGE) {
                    phoneUsage.seekTo(System.currentTimeMillis())
                }
            Intent.ACTION_SCREEN_OFF -> phoneUsage.seekTo(NO_USAGE)
        }
    }

    private companion object {
        const val NO_USAGE = -1L
    }
}
