/*
 * Deletes the remote profile stored under the current Firebase id, as a function returning a
 * Completable.
 */
package app.di9

import app.common.FirebaseIdProvider
import app.profile2.ProfileRepository
import io.reactivex.Completable

class FirebaseIdCacheClearer(
    private val getFirebaseId: FirebaseIdProvider,
    private val profileRemoteDataSource: ProfileRepository
) : () -> Completable {

    /**
     * An empty id is filtered out, so deleteProfile is never called and the result just completes.
     */
    override fun invoke(): Completable =
        getFirebaseId()
            .filter(String::isNotEmpty)
            .flatMapCompletable { firebaseId -> profileRemoteDataSource.deleteProfile(firebaseId) }
}
