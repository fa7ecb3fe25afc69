/*
 * Provides a base screen for subscription management. It is started through Launcher with its
 * arguments packed into the intent extras, and it reads them back lazily. Those arguments set the
 * theme, and they fill the support e-mail that the default manage action sends. The toolbar's
 * navigation button goes back.
 */
package app.manage

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.device.EmailSharer
import app.subscription.analytics.ManageSubscriptionTracker
import com.google.android.material.appbar.MaterialToolbar
import support.model.ContactDetails
import support.model.PremiumStatus
import support.resources.LayoutIds
import support.resources.ViewIds

/**
 * Base activity for managing a subscription.
 * Subclasses provide [provideUiConfig]; [openManageSubscription] contacts support by e-mail unless overridden.
 */
abstract class ManageSubscriptionActivity : AppCompatActivity(LayoutIds.manageSubscription) {
    companion object Launcher {
        fun launch(
            context: Context,
            arguments: ManageSubscriptionArguments,
            manageSubscriptionActivityClass: Class<out ManageSubscriptionActivity>
        ) {
            // The concrete subclass to start is passed in, and the arguments travel as intent
            // extras.
            val intent = Intent(context, manageSubscriptionActivityClass)
            intent.putExtras(arguments.toBundle())
            context.startActivity(intent)
        }
    }

    val arguments: ManageSubscriptionArguments by lazy {
        // The extras must be present; starting this activity without them throws at the first
        // read.
        ManageSubscriptionArguments.fromBundle(intent.extras!!)
    }

    private fun setupToolbar() {
        // Navigation goes through the back dispatcher, so any registered back callbacks run as
        // well.
        findViewById<MaterialToolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The arguments are read here, so the extras must already be available when the theme is
     * resolved. The style is applied with force set to true, so it overrides attributes of the
     * base theme.
     */
    override fun getTheme(): Resources.Theme {
        return super.getTheme().apply {
            applyStyle(arguments.themeResId, true)
        }
    }

    abstract fun provideUiConfig(): ManageSubscriptionTracker

    open fun openManageSubscription() {
        EmailSharer.share(
            activity = this,
            emailParams = ContactDetails(
                supportEmail = arguments.supportEmail,
                title = arguments.appName
            ),
            userParams = PremiumStatus(arguments.isPremium),
            web2WebParams = arguments.web2WebParams
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout passed to the constructor is inflated in super.onCreate, so the toolbar can
        // only be found after it.
        setupToolbar()
    }
}
