/*
 * Declares the RxJava contract for reading, observing, saving and partially updating the stored
 * user profile and its premium flag.
 */
package app.preferences

import app.groups.data2.Profile
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Flowable

interface ProfileRepository {
    fun observeProfile(): Flowable<Profile>
    /**
     * Each null argument leaves that field at its stored value.
     */
    fun updateProfile(
        name: String? = null,
        batteryCharge: Int? = null,
        arePushNotificationsEnabled: Boolean? = null,
    ): Completable

    fun isPremiumUser(): Single<Boolean>
    fun setPremium(isPremium: Boolean): Completable
    fun saveProfile(profile: Profile): Completable
    fun get(): Single<Profile>
}
