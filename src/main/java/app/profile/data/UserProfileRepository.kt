/*
 * Coordinates the user profile between a remote profile repository and local storage, feeding the
 * Firebase id into profile creation. Writes go to the remote side first and then update local
 * data. Reads choose either the local cache or a remote fetch that saves its result locally,
 * depending on the local premium flag.
 */
package app.profile.data

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import app.groups.data2.Profile
import app.preferences.ProfileRepository
import app.profile2.ProfileRepository as NewUserProfileRepository
import app.common.FirebaseIdProvider
import java.io.File

class UserProfileRepository(
        private val remoteDataSource: NewUserProfileRepository,
        private val localDataSource: ProfileRepository,
        private val getFirebaseId: FirebaseIdProvider
) {

    /**
     * Completes at once when the local premium flag is true; otherwise it fetches the remote
     * profile, saves it locally and drops the value.
     */
    private fun syncWhenOnline(): Completable {
        return localDataSource.isPremiumUser()
                .flatMapCompletable { isOnline ->
                    if (isOnline) {
                        Completable.complete()
                    } else {
                        fetchUserProfile().ignoreElement()
                    }
                }
    }

    fun uploadProfile(name: String, avatar: File?, deviceToken: String? = null): Completable {
        // An empty Firebase id is sent as null. The steps run in order: remote create, the
        // premium-gated fetch, then the local name update. A failure at any step stops the ones
        // after it.
        return getFirebaseId().flatMapCompletable { firebaseId ->
            remoteDataSource.createProfile(name, avatar, deviceToken, firebaseId.takeIf(String::isNotEmpty))
        }.andThen(syncWhenOnline())
                .andThen(localDataSource.updateProfile(name))
    }

    fun updateBatteryLevel(batteryCharge: Int): Completable =
            localDataSource.updateProfile(batteryCharge = batteryCharge)


    fun fetchUserProfile(): Single<Profile> =
            remoteDataSource.fetchProfile()
                    .flatMap { localDataSource.saveProfile(it).toSingleDefault(it) }

    fun getRemoteFirebaseId(): Single<String> =
            remoteDataSource.fetchId()

    /**
     * Premium users read the local copy; all others fetch remotely, which also refreshes the local
     * copy.
     */
    fun getUserProfileOrFetch(): Single<Profile> =
            localDataSource.isPremiumUser().flatMap { isPremium ->
                if (isPremium) {
                    getCachedUserProfile()
                } else {
                    fetchUserProfile()
                }
            }

    fun getCachedUserProfile(): Single<Profile> = localDataSource.get()

    fun observeIsPremium(): Single<Boolean> {
        return localDataSource.isPremiumUser()
    }

    fun observeUserProfile(): Flowable<Profile> {
        return localDataSource.observeProfile()
    }

    /**
     * Removing the photo updates only the remote name and skips the local update; otherwise the
     * upload path runs with no device token.
     */
    fun setAvatar(name: String, avatar: File?, removePhoto: Boolean): Completable =
            if (removePhoto) {
                remoteDataSource.updateName(name)
            } else {
                uploadProfile(name, avatar)
            }

    fun sendDeviceToken(deviceToken: String): Completable =
            remoteDataSource.updateDeviceToken(deviceToken)

    fun setPremium(isPremium: Boolean): Completable {
        return localDataSource.setPremium(isPremium)
    }
}
