/*
 * Coordinates user consent from one shared singleton. init stores the Application, registers
 * lifecycle callbacks so the launcher follows the current FragmentActivity, and creates the
 * ConsentPresenter storage. initWithAnalytics then, on a background thread, creates the event
 * sender and works out the dialog config, which it publishes to init listeners. Every choice the
 * user makes goes through applyConsentState, which writes the storage, notifies the consent
 * listeners and marks consent as completed. init must run before anything that reads storage, and
 * the initWithAnalytics thread must finish before anything that sends events.
 */
package app.consent

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.analytics2.EventLogger
import app.consent3.ConsentDialogConfig
import app.consent3.ConsentEnvironment
import app.consent3.ConsentFetcher
import app.consent3.DialogType
import app.consent3.LegalLinks
import app.consent3.PrivacyParams
import app.consent3.TitleProvider
import app.consentevents.AcceptAllEvent
import app.consentevents.ConsentChoiceEvent
import app.consentevents.ConsentEventSender
import app.consentevents.ScreenOpenedEvent
import app.consentstorage.ConsentPresenter
import app.gdpr.ui.StringIds
import app.gdpr.ui.ThemeIds
import java.util.Collections
import kotlin.concurrent.thread

object ConsentController {

  /**
   * This is the default TitleProvider until initWithAnalytics supplies one, so an early
   * AcceptAllEvent carries a null idMessage.
   */
  private class NullIdMessage : TitleProvider {
    override val idMessage: String? = null
  }

  private var application: Application? = null
  private var consentManager: ConsentFetcher? = null
  private var consentStorage: ConsentPresenter? = null
  private var consentScreen: ConsentEventSender? = null
  private val consentDialogHolder by lazy { ConsentScreenLauncher() }
  /**
   * These sets are wrapped with Collections.synchronizedSet, and adding the same listener twice
   * has no effect.
   */
  private val consentListeners: MutableSet<ConsentListener> = Collections.synchronizedSet(mutableSetOf())
  private val initListeners: MutableSet<ConsentResultListener> = Collections.synchronizedSet(mutableSetOf())
  /**
   * Holds a choice from showConsentDialog until it runs. runPendingAction replaces it with a
   * no-op, so each stored choice runs at most once.
   */
  private var pendingAction: () -> Unit = {}
  /**
   * Marked volatile because initConsent writes it on a background thread while callers read it
   * from other threads.
   */
  @Volatile private var consentResult: ConsentDialogConfig? = null
  private var theme = ThemeIds.defaultTheme
  private var idProvider: TitleProvider = NullIdMessage()
  private var orientation: ScreenOrientation = ScreenOrientation.DefaultOrientation

  var consentInfo = PrivacyParams(emptyList(), emptyList())
    private set

  /**
   * Throws IllegalStateException until the initWithAnalytics thread has assigned the sender.
   */
  private val requireConsentScreen
    get() = consentScreen ?: error("Call ConsentController.startConsentCheck() first")

  private val requireConsentStorage
    get() = consentStorage ?: error("Call ConsentController.init() first")

  val consentStatus: DialogType get() = requireConsentStorage.getDialogType()

  val consentUi: ConsentScreenLauncher
    get() = consentDialogHolder

  /**
   * Stores the choice as pendingAction. When both consents are true, the action runs at once.
   * Otherwise the confirmation screen opens, and the action waits for runPendingAndShow.
   */
  fun showConsentDialog(
    dialogType: DialogType,
    fromPopup: Boolean,
    advertisingEnabled: Boolean,
    analyticsEnabled: Boolean
  ) {
    pendingAction = {
      applyConsentState(isEnabledAdvertising = advertisingEnabled, isEnabledAnalytics = analyticsEnabled)
      requireConsentScreen.send(
        ConsentChoiceEvent(
          dialogType = dialogType,
          showDialogAfterAcceptance = fromPopup,
          isContentAdvertisingEnabled = advertisingEnabled,
          isAnalyticsEnabled = analyticsEnabled
        )
      )
    }

    // дублируем действия, если оба согласия разрешены, т.к. в этом случае диалог о согласии не покажется
    if (advertisingEnabled && analyticsEnabled) {
      runPendingAction()
      consentUi.dismissConsentDialogs()
    } else {
      consentUi.openDataShareConfirmation(theme, orientation)
    }
  }

  fun showConsentFlow(
    params: DialogParams,
    theme: Int = ThemeIds.defaultTheme
  ) {
    this.theme = theme
    this.consentInfo = params.privacyParams

    // When consent is already completed, nothing is shown, but theme and consentInfo have still
    // been updated.
    if (requireConsentStorage.isCompleted()) return

    // If the config has not loaded yet, a listener shows the dialog once initConsent publishes it.
    // That listener stays in initListeners afterwards.
    when (val result = consentResult) {
      null -> addInitListener(object : ConsentResultListener {
        override fun onConsentResult(consentResult: ConsentDialogConfig) {
          consentUi.showConsentDialog(params, consentResult, themeResId = theme)
        }
      })

      else -> consentUi.showConsentDialog(params, result, themeResId = theme)
    }
  }

  fun initWithAnalytics(
    consentAnalytics: EventLogger,
    consentEnvironment: ConsentEnvironment,
    idProvider: TitleProvider
  ) {
    if (application == null) error("Call ConsentController.init() first")
    // consentScreen is assigned on this new thread, so calls that need it straight after
    // initWithAnalytics can throw.
    thread {
      consentScreen = ConsentEventSender(consentAnalytics)
      this.idProvider = idProvider
      initConsent(consentEnvironment)
    }
  }

  fun acceptAllConsent() {
    // The event is sent on its own thread and reads consentStatus there. The consent state is
    // applied synchronously on the calling thread.
    thread { requireConsentScreen.send(AcceptAllEvent(consentStatus, idProvider.idMessage)) }
    applyConsentState(true, true)
    consentUi.dismissConsentDialogs()
  }

  fun addConsentListener(listener: ConsentListener, getInitState: Boolean) {
    consentListeners.add(listener)
    // When getInitState is true, the new listener receives the currently stored values at once.
    // This needs init to have run.
    if (getInitState) {
      listener.onAdvertisingChanged(requireConsentStorage.isAdvertisingEnabled())
      listener.onAnalyticsChanged(requireConsentStorage.isAnalyticsEnabled())
      listener.onCompletedChanged(requireConsentStorage.isCompleted())
    }
  }

  fun addInitListener(listener: ConsentResultListener) {
    initListeners.add(listener)
    // A listener added after the config is resolved is called immediately with the cached result.
    consentResult?.let(listener::onConsentResult)
  }

  fun isAnalyticsEnabled(): Boolean = requireConsentStorage.isAnalyticsEnabled()

  fun init(app: Application, orientation: ScreenOrientation = ScreenOrientation.DefaultOrientation) {
    application = app
    this.orientation = orientation
    // trackActivity runs on both create and resume, so the launcher follows whichever
    // FragmentActivity came to the front last. release runs when one is destroyed.
    app.registerActivityLifecycleCallbacks(object : LifecycleAdapter() {
      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
          consentUi.trackActivity(activity)
        }
      }

      override fun onActivityDestroyed(activity: Activity) {
        if (activity is FragmentActivity) {
          consentUi.release(activity)
        }
      }

      override fun onActivityResumed(activity: Activity) {
        if (activity is FragmentActivity) {
          consentUi.trackActivity(activity)
        }
      }
    })
    consentStorage = ConsentPresenter(app)
  }

  fun notifyConsentReset() {
    consentListeners.forEach(ConsentListener::onReset)
  }

  fun runPendingAndShow() {
    runPendingAction()
    consentUi.dismissConsentDialogs()
  }

  fun showPrivacyPolicy(appLegalInfo: LegalLinks) {
    val privacyTitle = application?.getString(StringIds.privacyPolicy) ?: error("Call ConsentController.init() first")
    openLegalPage(appLegalInfo.privacyPolicyUrl, privacyTitle)
  }

  fun showSettingsScreen(themeResId: Int = theme) {
    requireConsentScreen.send(ScreenOpenedEvent(ConsentEventSender.Screen.SETTINGS))
    consentUi.openPrivacySettings(withContact = true, themeResId, orientation)
  }

  fun showPopup() {
    requireConsentScreen.send(ScreenOpenedEvent(ConsentEventSender.Screen.POPUP))
    consentUi.openPrivacySettings(withContact = false, theme, orientation)
  }

  fun showTermsOfUse(appLegalInfo: LegalLinks) {
    val termsTitle = application?.getString(StringIds.termsOfUse) ?: error("Call ConsentController.init() first")
    openLegalPage(appLegalInfo.termsOfUseUrl, termsTitle)
  }

  /**
   * The default empty title is passed through unchanged to openWebPage.
   */
  fun openLegalPage(url: String, title: String = "") {
    if (application == null) error("Call ConsentController.init() first")
    consentUi.openWebPage(title, url, orientation)
  }

  /**
   * Steps run in this order: both flags are stored, then every listener is told the new values
   * with completed set to true, and only then is completion written to storage.
   */
  private fun applyConsentState(isEnabledAdvertising: Boolean, isEnabledAnalytics: Boolean) {
    requireConsentStorage.apply {
      setAdvertisingEnabled(isEnabledAdvertising)
      setAnalyticsEnabled(isEnabledAnalytics)
    }
    consentListeners.forEach {
      it.onAdvertisingChanged(isEnabledAdvertising)
      it.onAnalyticsChanged(isEnabledAnalytics)
      it.onCompletedChanged(true)
    }
    requireConsentStorage.setCompleted(true)
  }

  private fun initConsent(consentEnvironment: ConsentEnvironment) {
    val manager = ConsentFetcher()
    // If consent is completed, the stored dialog type is reused and nothing is fetched. Otherwise
    // the fetched type is stored, and NONE grants both consents at once.
    val consentInfo = if (requireConsentStorage.isCompleted()) {
      ConsentDialogConfig(requireConsentStorage.getDialogType())
    } else {
      manager.loadConsent(consentEnvironment)
        .also {
          requireConsentStorage.setDialogType(it.dialogType)
          if (it.dialogType == DialogType.NONE) {
            applyConsentState(true, true)
          }
        }
    }
    // The result is cached before listeners are notified, so a listener added during notification
    // is still served by addInitListener.
    consentResult = consentInfo
    initListeners.forEach { it.onConsentResult(consentInfo) }
    consentManager = manager
  }

  private fun runPendingAction() {
    pendingAction()
    pendingAction = {}
  }
}
