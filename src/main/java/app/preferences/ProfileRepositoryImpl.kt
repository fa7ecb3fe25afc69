/*
 * Implements the profile repository on top of profileDao and moves every call onto the RxJava io
 * scheduler. Reads map the stored ProfileEntity to the Profile model through small mapper objects.
 * updateProfile and setPremium read the current entity, change a copy and write it back with
 * saveProfileCompletable. saveProfile instead converts a Profile with toDto before writing it.
 */
package app.preferences

import app.alerts.ProfileEntity
import app.alerts.toProfileModel
import profile.ProfileRepository as ProfileDao
import app.groups.data2.Profile
import app.groups.data2.toDto
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.functions.Function1

class ProfileRepositoryImpl(
    private val profileDao: ProfileDao,
) : ProfileRepository {
    /**
     * Emits a mapped Profile for each change reported by observeProfileChanges.
     */
    override fun observeProfile(): Flowable<Profile> {
        return profileDao.observeProfileChanges()
            .map(ProfileMapperForObservable::invoke)
            .subscribeOn(Schedulers.io())
    }

    override fun updateProfile(
        name: String?,
        batteryCharge: Int?,
        arePushNotificationsEnabled: Boolean?,
    ): Completable {
        // The save starts only after the read yields the current entity, so fields not passed in
        // are written back with their stored values.
        return profileDao.observeProfile()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { profile ->
                profileDao.saveProfileCompletable(applyUpdates(profile, name, batteryCharge, arePushNotificationsEnabled))
            }
    }

    override fun isPremiumUser(): Single<Boolean> {
        return profileDao.observeReady()
            .subscribeOn(Schedulers.io())
    }

    override fun setPremium(isPremium: Boolean): Completable {
        return profileDao.observeProfile()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { profile ->
                profileDao.saveProfileCompletable(profile.copy(isPremium = isPremium))
            }
    }
    override fun saveProfile(profile: Profile): Completable {
        return profileDao.saveProfileCompletable(profile.toDto())
            .subscribeOn(Schedulers.io())
    }

    override fun get(): Single<Profile> {
        return profileDao.observeProfile()
            .map(ProfileMapper::invoke)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Null means keep. With name = "Ann" and the other arguments null, only name changes and
     * batteryCharge stays at its stored value, so this method can never set a field to null.
     */
    private fun applyUpdates(
        current: ProfileEntity,
        name: String?,
        batteryCharge: Int?,
        arePushNotificationsEnabled: Boolean?,
    ): ProfileEntity {
        return current.copy(
            name = name ?: current.name,
            batteryCharge = batteryCharge ?: current.batteryCharge,
            arePushNotificationsEnabled = arePushNotificationsEnabled ?: current.arePushNotificationsEnabled,
        )
    }

    /**
     * Mapper used by the map step in get().
     */
    private object ProfileMapper : Function1<ProfileEntity, Profile> {
        override fun invoke(p1: ProfileEntity): Profile = p1.toProfileModel()
    }
    /**
     * This performs the same conversion as `ProfileMapper`. It is a separate object used for the
     * `Flowable` stream.
     */
    private object ProfileMapperForObservable : Function1<ProfileEntity, Profile> {
        override fun invoke(p1: ProfileEntity): Profile = p1.toProfileModel()
    }
}
