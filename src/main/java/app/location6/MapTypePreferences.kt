/*
 * Stores one integer map type in the private SharedPreferences file "map_info" under the key
 * "map_type" and exposes it through RxJava.
 */
package app.location6

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class MapTypePreferences(
    context: Context
) : MapTypeRepository {

    private val prefs =
        context.getSharedPreferences(
            "map_info",
            Context.MODE_PRIVATE
        )

    override fun setMapType(mapType: Int): Single<Int> {

        return Completable
            .fromAction {

                // commit() writes synchronously on the IO thread, so the stored value is in place
                // before the Single emits mapType.
                prefs.edit()
                    .putInt(
                        "map_type",
                        mapType
                    )
                    .commit()

            }
            .andThen(
                Single.just(mapType)
            )
            .subscribeOn(
                Schedulers.io()
            )
    }

    override fun clearMapType(): Completable {

        return Completable
            .fromAction {
                // Empties the whole "map_info" file; apply() writes asynchronously, and no
                // scheduler is set.
                prefs.edit().clear().apply()
            }
    }

    override fun get(): Single<Int> {

        return Single
            .fromCallable {

                // Returns 1 when no value is stored.
                prefs.getInt(
                    "map_type",
                    1
                )

            }
            .subscribeOn(
                Schedulers.io()
            )
    }
}
