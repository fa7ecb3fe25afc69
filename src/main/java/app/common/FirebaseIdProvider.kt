/*
 * Function type that supplies the Firebase id as a Single.
 */
package app.common

import io.reactivex.Single

interface FirebaseIdProvider : () -> Single<String>
