package profile

import app.alerts.ProfileEntity
import io.reactivex.Completable
import io.reactivex.h_2
import io.reactivex.w_2

abstract class ProfileRepository {
    abstract val profile: ProfileEntity?
    abstract fun applyProfile(profile: ProfileEntity)
    abstract fun saveProfile(profile: ProfileEntity)
    abstract fun observeProfileChanges(): h_2<ProfileEntity?>
    abstract fun observeProfile(): w_2<ProfileEntity?>
    abstract fun observeReady(): w_2<Boolean>

    /**
     * Runs updateProfile on subscribe, not saveProfile directly.
     */
    fun saveProfileCompletable(profile: ProfileEntity): Completable {
        return Completable.fromAction { updateProfile(profile) }
    }

    /**
     * A stored profile is replaced but keeps its backgroundColor. With nothing stored, the
     * incoming profile is saved as given.
     */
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
