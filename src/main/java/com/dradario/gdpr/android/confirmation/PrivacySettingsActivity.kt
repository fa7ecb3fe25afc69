/*
 * Lets the user switch advertising and analytics consent on or off and then save. Each switch's
 * value is kept in consentStates. The map is filled from the saved instance state or from the
 * presenter's stored answers, changed by each view's onChecked callback, and written back to the
 * Bundle in onSaveInstanceState, so choices survive recreation. The save button reads the current
 * switches, falls back to the presenter, and passes both values to
 * ConsentController.showConsentDialog.
 */
package com.dradario.gdpr.android.confirmation

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.MaterialToolbar
import app.consent.ConsentController
import app.consent.ScreenOrientation
import app.consent3.PrivacyItem
import app.consentstorage.ConsentPresenter
import consent.ConsentSettingView
import consent.ConsentSettingView.ConsentType
import app.gdpr.ui.LayoutIds
import app.gdpr.ui.ViewIds

/**
 * Privacy settings screen.
 */
internal open class PrivacySettingsActivity : BaseConsentActivity() {

    /**
     * With lazy, the presenter is created on first use during or after onCreate, not while the
     * activity object is being constructed.
     */
    private val presenter: ConsentPresenter by lazy { ConsentPresenter(this) }

    /**
     * Holds the latest checked value for each consent type. createConsentView prefers an entry
     * here over the presenter's value, so restored or toggled choices take priority over stored
     * ones.
     */
    private val consentStates: MutableMap<ConsentType, Boolean> = mutableMapOf()

    override fun getLayoutId(): Int = LayoutIds.privacySettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before addConsentViews so the restored values seed the new views.
        restoreConsentStates(savedInstanceState)

        val contactSupportHtml = findViewById<TextView>(ViewIds.analyticsContact)
        contactSupportHtml.visibility = View.GONE

        findViewById<MaterialToolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        // Subclasses call this again with a different flag, and that replaces this listener
        // because a view keeps only one click listener.
        setupSaveButton(true)
        addConsentViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only types that have an entry in consentStates get a key. restoreConsentStates falls
        // back to the presenter for any key that is missing.
        saveConsentState(outState, ConsentType.ADVERTISING)
        saveConsentState(outState, ConsentType.ANALYTICS)
    }

    private fun addConsentViews() {
        // The size set to 0 is the one the weight fills. With weight 1 on both views, two views
        // each get half the height in portrait and half the width in landscape.
        val params = LinearLayout.LayoutParams(WRAP_CONTENT, 0)
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.width = MATCH_PARENT
            params.height = 0
        } else {
            params.width = 0
            params.height = MATCH_PARENT
        }
        params.weight = 1.0F

        val container = findViewById<ViewGroup>(ViewIds.consentContainer)

        // A null result means the type has no items, so nothing is added for it.
        createConsentView(ConsentType.ADVERTISING)?.let {
            container.addView(it, params)
        }

        createConsentView(ConsentType.ANALYTICS)?.let {
            container.addView(it, params)
        }
    }

    protected fun setupSaveButton(isPopupVariant: Boolean) {
        val view: View? = findViewById(ViewIds.consentContainer)
        findViewById<TextView>(ViewIds.saveButton).setOnClickListener {
            // If no view with that id is found, the presenter's stored value is sent instead of a
            // switch state.
            val advertiseState = view?.findViewById<ConsentSettingView>(ViewIds.advertisingView)?.checked
                ?: presenter.isAdvertisingAllowed
            val analyticsState = view?.findViewById<ConsentSettingView>(ViewIds.analyticsView)?.checked
                ?: presenter.isAnalyticsAllowed
            ConsentController.showConsentDialog(
                presenter.getDataModule(),
                isPopupVariant,
                advertiseState,
                analyticsState
            )
        }
    }

    /**
     * Returns null when the controller lists no items for the type. Otherwise it returns a view
     * bound to the chosen initial state.
     */
    private fun createConsentView(type: ConsentType): ConsentSettingView? {
        val items: List<PrivacyItem>
        val checkedState: Boolean

        when (type) {
            ConsentType.ADVERTISING -> {
                items = ConsentController.consentInfo.advertisingItems()
                checkedState = consentStates[type] ?: presenter.isAdvertisingAllowed
            }
            ConsentType.ANALYTICS -> {
                items = ConsentController.consentInfo.analyticsItems()
                checkedState = consentStates[type] ?: presenter.isAnalyticsAllowed
            }
        }

        // Both conditions reduce to the list being empty for the given type.
        return if ((type == ConsentType.ADVERTISING && items.isEmpty()) || (type == ConsentType.ANALYTICS && items.isEmpty())) {
            null

        } else {
            ConsentSettingView(this).also {
                // The initial value is recorded at once, so onSaveInstanceState saves it even if
                // the user never touches the switch.
                consentStates[type] = checkedState
                it.onChecked = { checked ->
                    consentStates[type] = checked
                }
                it.bind(type, items, checkedState)
            }
        }
    }

    private fun saveConsentState(outState: Bundle, type: ConsentType) {
        consentStates[type]?.also { outState.putBoolean(type.name, it) }
    }

    /**
     * Nothing is restored on a first launch. A key missing from the Bundle falls back to the
     * presenter's stored answer.
     */
    private fun restoreConsentStates(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            consentStates[ConsentType.ADVERTISING] =
                savedInstanceState.getBoolean(ConsentType.ADVERTISING.name, presenter.isAdvertisingAllowed)
        }
        if (savedInstanceState != null) {
            consentStates[ConsentType.ANALYTICS] =
                savedInstanceState.getBoolean(ConsentType.ANALYTICS.name, presenter.isAnalyticsAllowed)
        }
    }

    companion object {

        /**
         * Starts a new instance of [PrivacySettingsActivity].
         */
        fun start(
            activity: FragmentActivity,
            themeResId: Int,
            screenOrientation: ScreenOrientation
        ) {
            activity.startActivity(
                createIntent(
                    activity,
                    themeResId,
                    screenOrientation,
                    PrivacySettingsActivity::class.java
                )
            )
        }
    }
}
