/*
 * Maps limit, counter and app-metadata entries onto string keys and returns Holders from abstract
 * per-type factories, leaving the actual storage to subclasses. Event counters and limit-id
 * counters share the limit_counter prefix, so an event and a limit id with the same name address
 * one counter. The property getters build a new Holder on every access.
 */
package limits.storage

import promo.core.DefaultEvents
import promo.core.PromoEvent

abstract class LimitStorage {

    val appVersion: Holder<Int> get() = getCounterHolder(APP_VERSION)

    fun getEventCounter(event: DefaultEvents): Holder<Int> = event.obtain().let { getLimitCounter(it) }
    /**
     * For example, an event named SHOW gives the key limit_counter_SHOW, which is the same key
     * getLimitCounterById("SHOW") uses.
     */
    fun getLimitCounter(event: PromoEvent): Holder<Int> = getCounterHolder("${LIMIT_COUNTER_KEY}_${event.name}")

    val initialAppVersionName: Holder<String> get() = getStringHolder(INITIAL_APP_VERSION_NAME)

    abstract fun getCounterHolder(holderName: String): Holder<Int>

    val lastAppResetTime: Holder<Long> get() = getLongHolder(LAST_APP_RESET_TIME)

    /**
     * Action times have their own factory, separate from getLongHolder, even though both return
     * Holder<Long>.
     */
    abstract fun getActionTimeHolder(holderName: String): Holder<Long>

    abstract fun getLongHolder(holderName: String): Holder<Long>
    abstract fun getStringHolder(holderName: String): Holder<String>

    fun getLimitActionTime(limitId: String): Holder<Long> = getActionTimeHolder("${LIMIT_ACTION_TIME_KEY}_$limitId")

    fun getLimitCounterById(limitId: String): Holder<Int> = getCounterHolder("${LIMIT_COUNTER_KEY}_$limitId")

    fun getUserUuid(): Holder<String> = getStringHolder(USER_UUID)

    companion object {
        const val USER_UUID = "user_uuid"
        const val LIMIT_COUNTER_KEY = "limit_counter"
        const val LIMIT_ACTION_TIME_KEY = "limit_action_time_holder"

        private const val APP_VERSION = "app_version"
        private const val INITIAL_APP_VERSION_NAME = "initial_app_version_name"
        private const val LAST_APP_RESET_TIME = "last_app_reset_time_millis"
    }
}
