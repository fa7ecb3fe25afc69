/*
 * Declares profile storage with abstract access and change streams, plus one shared update rule.
 * updateProfile keeps the stored profile's backgroundColor when a profile exists and applies the
 * merged copy; with no stored profile it saves the incoming one unchanged. saveProfileCompletable
 * defers that update until the Completable is subscribed.
 */
package profile

import app.alerts.ProfileEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

abstract class ProfileRepository {
    abstract val profile: ProfileEntity?
    abstract fun applyProfile(profile: ProfileEntity)
    abstract fun saveProfile(profile: ProfileEntity)
    abstract fun observeProfileChanges(): Flowable<ProfileEntity?>
    abstract fun observeProfile(): Single<ProfileEntity?>
    abstract fun observeReady(): Single<Boolean>

    fun saveProfileCompletable(profile: ProfileEntity): Completable {
        return Completable.fromAction { updateProfile(profile) }
    }

    open fun updateProfile(profile: ProfileEntity) {
        val actualProfile = this.profile
        if (actualProfile != null) {
            val updatedProfile = profile.copy(backgroundColor = actualProfile.backgroundColor)
            applyProfile(updatedProfile)
        } else {
            saveProfile(profile)
        }
    }
}
