/*
 * A contract for profile operations as Rx streams. The fetch methods emit one value through a
 * Single. Updates, deletion and creation return a Completable that signals only completion or an
 * error.
 */
package app.profile2

import app.alerts.AlertSettings
import app.groups.data2.Profile
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface ProfileRepository {

    fun fetchId(): Single<String>
    fun fetchProfile(): Single<Profile>
    fun deleteProfile(uid: String): Completable
    fun updateName(name: String): Completable
    fun updateSettings(settings: AlertSettings): Completable
    fun updateDeviceToken(deviceToken: String): Completable
    /**
     * The avatar, device token and firebase id are optional, and each may be null.
     */
    fun createProfile(name: String, avatar: File?, deviceToken: String?, firebaseId: String?): Completable
}
