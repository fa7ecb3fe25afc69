/*
 * Holds install attribution state in memory and exposes each piece as a Single. Media source and
 * attribution data live in relays seeded with defaults, so their Singles emit the current value at
 * once. Organic status goes through a one-shot subject that is fed either by setOrganic or, at
 * construction, by a value already saved in shared preferences. Readers of organic status wait up
 * to ten seconds and fall back to organic. Only the organic flag is persisted.
 */
package app.promo6

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class AttributionRepository(
    context: Context
) : AttributionDataSource {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(
            "AppsflyerAttributionDataSourcePrefs",
            Context.MODE_PRIVATE
        )

    /**
     * Seeded with "organic", so getMediaSource returns that until setMediaSource is called.
     */
    private val mediaSource: BehaviorRelay<String> = BehaviorRelay.createDefault("organic")

    /**
     * A SingleSubject keeps only its first value; a later onSuccess from init or setOrganic is
     * ignored, so whichever arrives first wins for the life of this instance.
     */
    private val organicSubject: SingleSubject<Boolean> = SingleSubject.create()

    private val attributionData: BehaviorRelay<Map<String, String>> = BehaviorRelay.createDefault(mapOf())

    /**
     * firstOrError reads the relay's value at subscription time, so each subscriber gets whatever
     * was published last, not the value at creation.
     */
    private val attributionDataSingle by lazy {
        attributionData.firstOrError()
    }

    private val mediaSourceSingle by lazy {
        mediaSource.firstOrError()
    }

    private val organicSingle = organicSubject
            .timeout(ORGANIC_STATE_SAVING_TIMEOUT_TIME, TimeUnit.SECONDS) // stop waiting after 10 sec
            .onErrorReturnItem(true) // if no onSuccess has been called => no appsflyer data => organic

    init { // in case there is data in shared prefs
        Maybe.create<Boolean> { emitter ->
                if (prefs.contains("isOrganicInstall")) {
                    emitter.onSuccess(prefs.getBoolean("isOrganicInstall", true))
                } else {
                    emitter.onComplete()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onSuccess = { organicSubject.onSuccess(it) })
    }

    companion object {
        private const val ORGANIC_STATE_SAVING_TIMEOUT_TIME = 10L
    }

    override fun setOrganic(isOrganicInstall: Boolean) {
            // Saved before emitting, so the next construction can replay it from prefs in init.
            prefs.edit().putBoolean("isOrganicInstall", isOrganicInstall).apply()
        organicSubject.onSuccess(isOrganicInstall)
    }

    override fun setMediaSource(mediaSource: String) {
        this.mediaSource.accept(mediaSource)
    }

    override fun getAttributionData(): Single<Map<String, String>> = attributionDataSingle

    override fun publishAttributionData(data: Map<String, String>) {
        attributionData.accept(data)
    }

    override fun getOrganicStatus(): Single<Boolean> = organicSingle

    override fun getMediaSource(): Single<String> = mediaSourceSingle

}
