/*
 * Base for promo screens that receive their dependencies through a replaying subject, pass
 * activity results on to registered listeners and finish with a promo result code. Subclasses call
 * one of the finish methods, and the caller reads the outcome from the extra, not from the result
 * code.
 */
package com.dradario.custompromos.promos.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import app.permission3.PromoListeners
import promos.PromosDependencies
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.LinkedHashSet

abstract class PromoBaseActivity : AppCompatActivity(), PromoListeners {

    val promosSubject: BehaviorSubject<PromosDependencies> = BehaviorSubject.create()

    /**
     * Keeps insertion order; adding the same listener twice leaves one entry.
     */
    private val listeners: MutableSet<PromoListeners.Listener> = LinkedHashSet()

    /**
     * hide() exposes the subject as a plain Observable that cannot be cast back to push values.
     */
    private val promosObservable: Observable<PromosDependencies> = promosSubject.hide()

    override fun addListener(listener: PromoListeners.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: PromoListeners.Listener) {
        listeners.remove(listener)
    }

    private fun finishWithResult(promoActionCode: Int) {
        val result = Intent()
            .putExtras(Bundle().apply { putInt("PromoActivity.Result", promoActionCode) })

        // Always RESULT_OK; cancel, click and error differ only by the PromoActivity.Result extra.
        setResult(Activity.RESULT_OK, result)

        finish()
    }

    protected fun finishCancelled() {
        finishWithResult(RESULT_CANCELLED)
    }

    protected fun closePromoWithClickAction() {
        finishWithResult(RESULT_CLOSE_PROMO)
    }

    protected fun finishWithError() {
        finishWithResult(RESULT_ERROR)
    }

    @CallSuper
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each listener sees every result, in the order it was added.
        listeners.forEach {
            it.onResult(requestCode, resultCode, data)
        }
    }

    /**
     * Set promos dependencies reference
     *
     * @param provider dependencies
     */
    fun setPromosDependencies(provider: PromosDependencies) {
        promosSubject.onNext(provider)
    }

    companion object {
        private const val RESULT_CANCELLED = 0
        private const val RESULT_CLOSE_PROMO = 4541
        private const val RESULT_ERROR = 5567
    }
}
