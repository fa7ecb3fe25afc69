/*
 * Hosts the app's single fragment container and turns launch and later intents into events on
 * AppStartViewModel. onCreate builds dependencies from the component before super.onCreate, then
 * inflates the layout, subscribes to the view model's streams, and only then feeds the launch
 * intent's extras in. Lifecycle, result and permission callbacks go to a shared listener. The
 * Cicerone navigator is attached only between onResumeFragments and onPause. A connectivity
 * receiver and all Rx subscriptions live from onCreate to onDestroy.
 */
package com.dradario.familytracker.screen.root

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.auth7.AuthManager
import app.activity.ActivityResult
import app.activity.PermissionResult
import app.activity.ResultListener
import com.find.connect.family.R
import com.dradario.familytracker.common.network.receiver.NetworkChangeReceiver
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.push.NotificationHelper
import com.dradario.familytracker.push.PushType
import app.ui.drawer.ActivityRootBinding
import app.component.ComponentHolder
import app.component.getComponentFor
import drawer.bindDrawer
import app.errors.DefaultNetworkException
import app.errors.InviteExpiredError
import app.errors.RequestFailedException
import app.errors.ResponseEmptyException
import fragment.BaseFragment
import app.contacts.IntentHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import app.launch.AppStartViewModel
import app.geo.Location2
import app.subscription.map.MapInputModel
import com.github.terrakok.cicerone.NavigatorHolder
import app.util.addTo
import app.navigation3.ScreenNavigator

class RootActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRootBinding
    private lateinit var navigatorHolder: NavigatorHolder
    private lateinit var viewModel: AppStartViewModel
    private lateinit var intentHolder: IntentHolder
    private lateinit var sessionHolder: AuthManager
    private lateinit var callbacksListener: ResultListener
    private lateinit var notificationShower: NotificationHelper
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private val disposables = CompositeDisposable()
    private val fragmentNavigator = ScreenNavigator(this, R.id.fragment_container)

    /**
     * Most flow streams are subscribed with no handlers, so their work happens inside the streams
     * and subscribing is what starts it. Only loading and eventLoadDataFailed deliver values here,
     * and both switch to the main thread because they touch views.
     */
    private fun subscribeToViewModel() {
        viewModel.flowStartPremiumPromo.subscribeBy().addTo(disposables)
        viewModel.flowCheckAppUpdate.subscribeBy().addTo(disposables)
        viewModel.flowUnlockContent.subscribeBy().addTo(disposables)
        viewModel.loading
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { binding.loader.isVisible = it })
            .addTo(disposables)
        viewModel.eventLoadDataFailed
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleError)
            .addTo(disposables)
        viewModel.flowInvite.subscribeBy().addTo(disposables)
        viewModel.flowUnsubscribeOffer.subscribeBy().addTo(disposables)
        viewModel.flowOpenOnboarding.subscribeBy().addTo(disposables)
        viewModel.flowSendSos.subscribeBy().addTo(disposables)
        viewModel.flowOpenPremium.subscribeBy().addTo(disposables)
        viewModel.flowOpenHome.subscribeBy().addTo(disposables)
        viewModel.flowPermissionAnalytics.subscribeBy().addTo(disposables)
        viewModel.flowSelectGroup
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy()
            .addTo(disposables)
        // Called after every stream above is subscribed.
        viewModel.handleDynamicLinks()
    }

    /**
     * Each extra is checked on its own, so one intent can fire several events. For the SOS and
     * add-member shortcuts only the extra's presence matters, not its value. From onNewIntent,
     * handlePushExtras also reads EXTRA_GROUP_ID, so the same id reaches eventSelectGroup twice.
     */
    private fun handleIntent(intent: Intent) {
        viewModel.handlePushIntent(intent)
        notificationShower.getNotificationDataFromIntent(intent)?.run {
            viewModel.onNotificationClicked(this)
        }
        intent.getStringExtra("extra_sos_shortcut")?.run {
            viewModel.eventSendSos.accept(Unit)
        }
        intent.getStringExtra("EXTRA_GROUP_ID")?.run {
            viewModel.eventSelectGroup.accept(this)
        }
        intent.getStringExtra("extra_add_member_shortcut")?.run {
            viewModel.eventOpenHome.accept(Unit)
        }
        intent.getStringExtra("EXTRA_UNSUBSCRIBE_NOTIFICATION_OPENED")?.run {
            viewModel.onPremiumPromoShown()
        }
    }

    /**
     * A missing extra reads as false, so navigation starts unless the intent explicitly says it
     * was closed from consent. This runs only from onNewIntent.
     */
    private fun handleConsentIntent(intent: Intent) {
        if (!intent.getBooleanExtra("extra_closed_from_consent", false)) {
            viewModel.eventStartNavigation.accept(Unit)
        }
    }

    /**
     * Runs only from onNewIntent, so these extras are not read from the launch intent. A user id
     * and a location each send their own MapInputModel, so an intent carrying both starts the
     * promo twice.
     */
    private fun handlePushExtras(intent: Intent) {
        intent.getStringExtra("DAILY_PUSH_OPENED")?.run {
            viewModel.eventOpenPremium.accept(Unit)
        }
        intent.getStringExtra("EXTRA_GROUP_ID")?.run {
            viewModel.eventSelectGroup.accept(this)
        }
        intent.getStringExtra("EXTRA_USER_ID")?.run {
            val model = MapInputModel(userId = this)
            viewModel.eventStartPremiumPromo.accept(model)
        }
        (intent.getSerializableExtra("EXTRA_CURRENT_LOCATION") as Location2?)?.run {
            val model = MapInputModel(currentLocation = this)
            viewModel.eventStartPremiumPromo.accept(model)
        }
    }

    /**
     * Skipped under the same consent flag as handleConsentIntent. A null result from startScreen
     * sends nothing.
     */
    private fun handleDeepLinkIntent(intent: Intent) {
        if (!intent.getBooleanExtra("extra_closed_from_consent", false)) {
            viewModel.startScreen(intent)?.run {
                viewModel.eventStartPremiumPromo.accept(MapInputModel(openAction = this))
            }
        }
    }

    /**
     * Returns null when the container is empty or holds a fragment that is not a BaseFragment.
     */
    private fun findCurrentFragment() = supportFragmentManager
        .findFragmentById(R.id.fragment_container) as? BaseFragment

    /**
     * The when checks run in order and the first match wins. The four listed throwable types each
     * pick a no-argument view model callback, and only other throwables pass the error itself on,
     * to onErrorShown.
     */
    private fun handleError(error: TrackerError) {
        val action = when (error.throwable) {
            is ResponseEmptyException -> viewModel::onDeclineInvite
            is RequestFailedException -> viewModel::onAcceptInvite
            is InviteExpiredError -> viewModel::onSkipOnboarding
            is DefaultNetworkException -> viewModel::onPromoClosed
            else -> { { viewModel.onErrorShown(error) } }
        }
        action.invoke()
    }

    private fun setupDrawer() {
        bindDrawer(binding.drawerLayout, binding.navigationView, binding.debugView, viewModel)
    }

    private fun setupWindow() {
        // Lay out content behind the navigation bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        // Must follow inflation in onCreate, since the drawer binds views from binding.
        setupDrawer()
    }

    /**
     * With no argument it falls back to the activity's own intent, the launch intent in onCreate.
     */
    private fun processIntent(customIntent: Intent? = null) = (customIntent ?: intent)
        .let { intent -> getComponentFor().getIntentProcessor().process(intent) }

    /**
     * Runs before super.onCreate so the view model and holders exist when the framework restores
     * fragments. The component is created only on a fresh start; when restoring from saved state,
     * the one already in ComponentHolder is used.
     */
    private fun initDependencies(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            ComponentHolder.getInstance().initComponent(this)
        }
        val component = this.getComponentFor()
        processIntent()
        viewModel = ViewModelProvider(this, component.getViewModelFactory()).get(AppStartViewModel::class.java)
        navigatorHolder = component.getNavigatorHolder()
        callbacksListener = component.getCallbacksListener()
        intentHolder = component.getSchedulers()
        notificationShower = component.getPushHandler()
        sessionHolder = component.getSessionHolder()
        networkChangeReceiver = component.getNetworkReceiver()
        component.initEagerDependencies()
        component.initEagerServices()
    }

    private fun notifyUserInteraction() = getComponentFor().getUserInteractionTracker().onUserInteraction()

    /**
     * Only ACTION_DOWN counts, so a swipe reports one interaction rather than one per move event.
     * The event is always passed on unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            notifyUserInteraction()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbacksListener.onActivityResult(this, ActivityResult(requestCode, resultCode, data))
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initDependencies(savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityRootBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindow()
        subscribeToViewModel()
        handleIntent(intent)
        // Every subscription made in subscribeToViewModel is disposed when the activity is destroyed.
        callbacksListener.onActivityCreated(this, savedInstanceState)
        // The callback is always enabled, so it consumes every back press. A visible loader is
        // hidden first. With no BaseFragment in the container the press does nothing, and the
        // activity does not finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.loader.isVisible) {
                    binding.loader.isVisible = false
                } else {
                    findCurrentFragment()?.onBackPressed()
                }
            }
        })
        // Paired with unregisterReceiver in onDestroy.
        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            .let { filter -> registerReceiver(networkChangeReceiver, filter) }
    }

    override fun onDestroy() {
        super.onDestroy()
        callbacksListener.onActivityDestroyed(this)
        unregisterReceiver(networkChangeReceiver)
        disposables.dispose()
    }

    /**
     * The activity's intent property still holds the launch intent here, so the new one is stored
     * in intentHolder and passed explicitly to every step.
     */
    override fun onNewIntent(intent: Intent) {
        intentHolder.intent = intent
        processIntent(intent)
        handleConsentIntent(intent)
        handleIntent(intent)
        handleDeepLinkIntent(intent)
        handlePushExtras(intent)
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        callbacksListener.onActivityPaused(this)
        // Cicerone holds commands issued while no navigator is set and applies them once
        // onResumeFragments sets it again.
        navigatorHolder.removeNavigator()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Unlike onActivityResult, the listener is told after super.
        callbacksListener.onRequestPermissionsResult(this, PermissionResult(requestCode, permissions, grantResults))
    }

    override fun onResume() {
        super.onResume()
        callbacksListener.onActivityResumed(this)
        // Every resume counts as a user interaction and triggers another app-update check.
        notifyUserInteraction()
        viewModel.eventCheckAppUpdate.accept(Unit)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Set after fragments have resumed, so navigation transactions run only on a resumed
        // fragment manager.
        navigatorHolder.setNavigator(fragmentNavigator)
    }

    override fun onStart() {
        super.onStart()
        callbacksListener.onActivityStarted(this)
    }

    override fun onStop() {
        super.onStop()
        callbacksListener.onActivityStopped(this)
    }

    /**
     * Each factory sets one extra under the key that handleIntent or handlePushExtras reads back.
     */
    companion object {

        /**
         * With a null unsubscribeType the extra is stored as null, getStringExtra returns null,
         * and handleIntent skips onPremiumPromoShown.
         */
        fun createUnsubscribeIntent(context: Context, unsubscribeType: PushType?) = Intent(context, RootActivity::class.java)
            .apply { putExtra("EXTRA_UNSUBSCRIBE_NOTIFICATION_OPENED", unsubscribeType?.typeName) }

        fun createDailyPushIntent(context: Context, type: String?) = Intent(context, RootActivity::class.java)
            .apply { putExtra("DAILY_PUSH_OPENED", type) }

        fun createGroupIntent(context: Context, groupId: String) = Intent(context, RootActivity::class.java)
            .apply { putExtra("EXTRA_GROUP_ID", groupId) }

        /**
         * A null userId is likewise skipped by handlePushExtras, so no promo event is sent.
         */
        fun createUserIntent(context: Context, userId: String?) = Intent(context, RootActivity::class.java)
            .apply { putExtra("EXTRA_USER_ID", userId) }

        fun createLocationIntent(context: Context, location: Location2?) = Intent(context, RootActivity::class.java)
            .apply { putExtra("EXTRA_CURRENT_LOCATION", location) }

    }
}
