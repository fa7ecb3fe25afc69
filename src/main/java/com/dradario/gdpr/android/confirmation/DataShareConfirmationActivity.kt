/*
 * A confirmation screen built on BaseConsentActivity, whose onCreate applies the theme,
 * orientation and layout before the handlers here are set. Confirming calls
 * ConsentController.runPendingAndShow and then leaves the screen. The toolbar's navigation icon
 * leaves without that call. start launches the screen through the shared createIntent.
 */
package com.dradario.gdpr.android.confirmation

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.MaterialToolbar
import app.consent.ConsentController
import app.consent.ScreenOrientation
import app.gdpr.ui.LayoutIds
import app.gdpr.ui.ViewIds

/**
 * Data share confirmation screen.
 */
internal class DataShareConfirmationActivity : BaseConsentActivity() {

    override fun getLayoutId(): Int = LayoutIds.dataShareConfirmation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The controller call comes before onBackPressed, so it runs while this screen is still
        // open.
        findViewById<TextView>(ViewIds.confirmButton).setOnClickListener {
            ConsentController.runPendingAndShow()
            onBackPressed()
        }

        findViewById<MaterialToolbar>(ViewIds.confirmationToolbar).setNavigationOnClickListener {
            onBackPressed()
        }
    }

    companion object {

        /**
         * Starts a new instance of [DataShareConfirmationActivity].
         */
        fun start(
            activity: FragmentActivity,
            themeResId: Int,
            screenOrientation: ScreenOrientation
        ) {
            // The theme and orientation travel as intent extras that BaseConsentActivity reads in
            // onCreate.
            activity.startActivity(
                createIntent(
                    activity,
                    themeResId,
                    screenOrientation,
                    DataShareConfirmationActivity::class.java
                )
            )
        }
    }

}
