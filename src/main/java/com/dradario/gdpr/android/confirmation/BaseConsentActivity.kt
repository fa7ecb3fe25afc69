package com.dradario.gdpr.android.confirmation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.consent.ScreenOrientation
import app.consent.putConsentScreenOrientation
import app.consent.setConsentScreenOrientation
import app.gdpr.ui.ThemeIds
import app.gdpr.ui.hideUi

/**
 * Base class for consent screens.
 */
internal abstract class BaseConsentActivity : AppCompatActivity() {

    /**
     * The base onCreate inflates this layout after the theme is set, so subclasses can look up
     * views only after calling super.onCreate.
     */
    abstract fun getLayoutId(): Int

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and orientation are set before super.onCreate so the theme is in place when the
        // activity builds its views. Without the extra, ThemeIds.defaultTheme is used.
        setTheme(intent.getIntExtra(extraThemeResId, ThemeIds.defaultTheme))
        setConsentScreenOrientation()
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())

        val window = window
        if (window != null) {
            window.hideUi()
        }

        // hideUi is reapplied on every system UI visibility change, not only at creation.
        window?.decorView?.setOnSystemUiVisibilityChangeListener {
            val systemUiWindow = this@BaseConsentActivity.window
            if (systemUiWindow != null) {
                systemUiWindow.hideUi()
            }
        }
    }

    /**
     * Builds launch intents for subclasses.
     */
    protected companion object {

        /**
         * This one key is shared by createIntent, which writes the theme id, and onCreate, which
         * reads it.
         */
        private const val extraThemeResId: String = "theme_res_id"

        /**
         * Creates an [Intent] for launching a subclass of [BaseConsentActivity].
         *
         * @param activity activity context.
         * @param themeResId theme resource id.
         * @param screenOrientation current screen orientation.
         * @param clazz activity class to launch.
         *
         * @return [Intent] for the activity.
         */
        fun <T : BaseConsentActivity> createIntent(
            activity: FragmentActivity,
            themeResId: Int,
            screenOrientation: ScreenOrientation,
            clazz: Class<T>
        ): Intent {
            // The screen orientation travels in the same intent as the theme id.
            val intent = Intent(activity, clazz).putExtra(extraThemeResId, themeResId)
            return intent.putConsentScreenOrientation(screenOrientation)
        }
    }

}
