package remoteconfig

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.content.SharedPreferences
import app.config.FeaturesProvider
import app.context.ModuleContext
import app.billing.PremiumStatusTracker
import app.config.DeviceType
import app.config.LogLevel
import app.config.ScreenOrientation
import app.config2.ConfigStringProvider
import app.holder.Features
import app.lifecycle.ConfigStatus
import app.loader.ConfigLoadResult
import app.logging.LevelLogger
import app.logging.Logger2
import app.modules.AbstractModule
import app.promo5.ConfigLoadMode
import app.promo8.OrganicInstallAttribute
import com.dradario.custompromos.config.entities.data.ConfigRequestEntity
import com.dradario.custompromos.loader.ConfigResponse
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import lanvitec.tracking.AppsFlyerLanviTecTracker
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import pushpermission.PushRequestPermissionResultHandler
import tracking.EventTracker
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Loads the promo config from [configUrl] (posting the device's config request), keeps the last
 * one loaded in a cache file and falls back to it, then to the bundled [promoFileName] asset; each
 * loaded config runs through the modules pipe, whose outputs [module] hands out.
 */
class ConfigManager(
    context: Application,
    private val configUrl: String,
    eventsInterceptor: EventTracker,
    billingController: PremiumStatusTracker,
    lanviTecEventsTracker: AppsFlyerLanviTecTracker,
    private val promoFileName: String,
    logLevel: LogLevel,
    private val configLoadMode: ConfigLoadMode,
    screenOrientation: ScreenOrientation,
    userPropertyInterceptor: OrganicInstallAttribute,
    stringProvider: ConfigStringProvider,
    pushRequestPermissionResultHandler: PushRequestPermissionResultHandler
) {

    /** What the promo layer is built with, for the helper and the modules. */
    class Params internal constructor(
        val context: Context,
        private val tracker: EventTracker,
        private val lifecycle: Observable<ConfigStatus>,
        private val launches: LaunchTracker,
        val billingController: PremiumStatusTracker,
        val lanviTecEventsTracker: AppsFlyerLanviTecTracker,
        val screenOrientation: ScreenOrientation,
        val userPropertyInterceptor: OrganicInstallAttribute,
        val stringProvider: ConfigStringProvider,
        val pushRequestPermissionResultHandler: PushRequestPermissionResultHandler
    ) {
        fun analyticsTracker(): EventTracker = tracker

        fun lifecycleEvents(): Observable<ConfigStatus> = lifecycle

        fun launchTracker(): LaunchTracker = launches
    }

    private val logger: Logger2 = LevelLogger(logLevel)
    private val features = Features()
    private val lifecycleSubject = BehaviorSubject.create<ConfigStatus>()
    private val params = Params(
        context, eventsInterceptor, lifecycleSubject.hide(), LaunchTracker(context), billingController,
        lanviTecEventsTracker, screenOrientation, userPropertyInterceptor, stringProvider,
        pushRequestPermissionResultHandler
    )
    private val prefs = context.getSharedPreferences("PROMO_CONFIG", Context.MODE_PRIVATE)
    private val cacheFile = File(context.filesDir, "promo_config.json")
    private val httpClient = OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build()
    private val pipe by lazy { createConfigPipe().also { it.setContextProvider { moduleContext } } }

    /** What the pipe's modules run with: this manager's log, promo storage, clock, tracker, lifecycle and features. */
    private val moduleContext = object : ModuleContext {
        override val logger: Logger2 get() = this@ConfigManager.logger
        override val storage: SharedPreferences get() = prefs
        override val clock = ModuleContext.Clock { System.currentTimeMillis() }
        override val tracker = ModuleContext.Tracker { name, params -> this@ConfigManager.params.analyticsTracker().track(name, params) }
        override val activityVisibility: Observable<ConfigStatus> get() = params.lifecycleEvents()
        override val features: FeaturesProvider get() = this@ConfigManager.features.provider
    }

    init {
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = emit(activity, ConfigStatus.ActivityState.CREATED)
            override fun onActivityStarted(activity: Activity) = emit(activity, ConfigStatus.ActivityState.STARTED)
            override fun onActivityResumed(activity: Activity) = emit(activity, ConfigStatus.ActivityState.RESUMED)
            override fun onActivityPaused(activity: Activity) = emit(activity, ConfigStatus.ActivityState.PAUSED)
            override fun onActivityStopped(activity: Activity) = emit(activity, ConfigStatus.ActivityState.STOPPED)
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) = emit(activity, ConfigStatus.ActivityState.DESTROYED)
        })
    }

    private fun emit(activity: Activity, state: ConfigStatus.ActivityState) {
        lifecycleSubject.onNext(ConfigStatus(WeakReference(activity), state))
    }

    fun params(): Params = params

    fun logger(): Logger2 = logger

    fun loadMode(): ConfigLoadMode = configLoadMode

    fun features(): Features = features

    /** The output of [clazz] for the last config that went through the pipe. */
    fun <T> module(clazz: Class<out AbstractModule<*, T, *>>): T = pipe.getModuleOutput(clazz)

    /** Runs a loaded config through the modules. */
    fun applyConfig(response: ConfigResponse) {
        pipe.accept(response)
    }

    /**
     * Loads the config once per subscription and emits the result after the modules ran on it.
     */
    fun configLoads(): Observable<ConfigLoadResult> = Observable.fromCallable { load() }
        .subscribeOn(Schedulers.io())
        .flatMap { response ->
            Observable.create<ConfigLoadResult> { emitter ->
                emitter.setDisposable(pipe.outputs.take(1).subscribe({ output ->
                    emitter.onNext(ConfigLoadResult(!output.hasError(), response.source, output.error))
                    emitter.onComplete()
                }, emitter::onError))
                applyConfig(response)
            }
        }

    private fun load(): ConfigResponse {
        val requestParams = requestParams()
        return try {
            val body = fetch(requestParams)
            val json = JSONObject(body)
            cacheFile.writeText(body)
            ConfigResponse.success(json, requestParams, ConfigLoadResult.SOURCE_REMOTE)
        } catch (e: Exception) {
            logger.error(TAG, "Can't load config from $configUrl: $e")
            fallback(requestParams) ?: ConfigResponse.failure(e, ConfigLoadResult.SOURCE_REMOTE)
        }
    }

    private fun fallback(requestParams: Map<String, String>): ConfigResponse? {
        try {
            if (cacheFile.exists()) {
                return ConfigResponse.success(JSONObject(cacheFile.readText()), requestParams, ConfigLoadResult.SOURCE_CACHE)
            }
        } catch (e: Exception) {
            logger.error(TAG, "Can't read cached config: $e")
        }
        return try {
            val text = params.context.assets.open(promoFileName).bufferedReader().use { it.readText() }
            ConfigResponse.success(JSONObject(text), requestParams, ConfigLoadResult.SOURCE_FILE)
        } catch (e: Exception) {
            logger.error(TAG, "Can't read config file $promoFileName: $e")
            null
        }
    }

    private fun fetch(requestParams: Map<String, String>): String {
        val entity = ConfigRequestEntity(
            platform = "android",
            userId = requestParams.getValue("userID"),
            osVersion = Build.VERSION.RELEASE ?: "",
            appVersion = requestParams.getValue("appVersion"),
            initialAppVersion = requestParams.getValue("initialVersion"),
            language = Locale.getDefault().language,
            region = Locale.getDefault().country,
            deviceType = deviceType().name.lowercase(),
            deviceModel = Build.MODEL ?: "",
            userPropertiesJson = JsonObject(params.userPropertyInterceptor.getAttributes().mapValues { JsonPrimitive(it.value) })
        )
        val request = Request.Builder()
            .url(configUrl)
            .post(Json.encodeToString(entity).toRequestBody("application/json".toMediaType()))
            .build()
        httpClient.newCall(request).execute().use { response ->
            val body = response.body?.string()
            if (!response.isSuccessful || body == null) throw IllegalStateException("config request failed: ${response.code}")
            return body
        }
    }

    /** The user id, app versions and user properties that the config request carries. */
    private fun requestParams(): Map<String, String> {
        val appVersion = try {
            params.context.packageManager.getPackageInfo(params.context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        val editor = prefs.edit()
        if (!prefs.contains(KEY_USER_ID)) editor.putString(KEY_USER_ID, UUID.randomUUID().toString())
        if (!prefs.contains(KEY_INITIAL_VERSION)) editor.putString(KEY_INITIAL_VERSION, appVersion)
        editor.apply()
        return params.userPropertyInterceptor.getAttributes() + mapOf(
            "userID" to (prefs.getString(KEY_USER_ID, null) ?: ""),
            "appVersion" to appVersion,
            "initialVersion" to (prefs.getString(KEY_INITIAL_VERSION, null) ?: appVersion)
        )
    }

    private fun deviceType(): DeviceType =
        if (params.context.resources.configuration.smallestScreenWidthDp >= 600) DeviceType.TABLET else DeviceType.PHONE

    private companion object {
        const val TAG = "ConfigManager"
        const val KEY_USER_ID = "user_id"
        const val KEY_INITIAL_VERSION = "initial_version"
    }
}
