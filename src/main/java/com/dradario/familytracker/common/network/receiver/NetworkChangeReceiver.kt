/*
 * Turns incoming broadcasts into Unit retry signals exposed through retries(), emitting only when
 * the connectivity manager reports an active network.
 */
package com.dradario.familytracker.common.network.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.onboarding5.RetryEvents
import app.util.BatteryManagerProvider
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay

class NetworkChangeReceiver : BroadcastReceiver(),
    RetryEvents {

    /**
     * The relay never completes or errors, and subscribers receive only events sent after they
     * subscribe.
     */
    private val subject = PublishRelay.create<Unit>()
    private val events: Observable<Unit> = subject

    override fun retries(): Observable<Unit> = events

    override fun onReceive(context: Context?, intent: Intent?) {

        context
            ?.let(BatteryManagerProvider::getConnectivityManager)
            ?.activeNetwork
            ?.let { subject.accept(Unit) }
    }
}
