/*
 * Keeps the app's version code in a private preferences file. getStoredVersionCode returns the
 * saved value, or 0 when none exists. getCurrentVersionCode asks PackageManager for this package's
 * code. saveVersionCode chains the two so the stored value becomes the installed one.
 */
package app.preferences

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.util.putLongAsync
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

public class VersionCodeStoreImpl(private val context: Context) : VersionCodeStore {

    private val prefs = context.getSharedPreferences("onboarding_info", Context.MODE_PRIVATE)

    override fun getStoredVersionCode(): Single<Long> =
        Single.fromCallable { prefs.getLong("version_code", 0) }
            .subscribeOn(Schedulers.io())

    /**
     * Has no subscribeOn, so the package lookup runs on whichever thread subscribes.
     */
    override fun getCurrentVersionCode(): Single<Long> =
        Single.fromCallable {
            // API 33 and above take the PackageInfoFlags overload. Older levels use the int-flags
            // overload with 0.
            if (Build.VERSION.SDK_INT < 33) {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } else {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            }.longVersionCode
        }

    override fun saveVersionCode(): Completable =
        getCurrentVersionCode().flatMapCompletable { prefs.putLongAsync("version_code", it) }
}
