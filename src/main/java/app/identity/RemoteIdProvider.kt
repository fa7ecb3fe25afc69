/*
 * Collects shared IDs that other installed apps publish through content providers. getRemoteIds
 * goes through every package the PackageManager returns and keeps provider authorities that
 * contain a fixed marker string. For each of those it calls queryProvider, which reads rows of
 * UUID and creation time. Results from all providers are appended in package order without
 * removing duplicates, and a provider that fails adds nothing.
 */
package app.identity

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.net.Uri

class RemoteIdProvider(private val application: Application) {

    /**
     * Builds a content URI from the bare authority with no path and requests only the two columns.
     * A null cursor or any thrown error leads to an empty list.
     */
    private fun queryProvider(authority: String): List<SharedId> {
        try {
            application.contentResolver.query(
                    Uri.Builder().authority(authority).scheme("content").build(),
                    arrayOf("g_uuid", "g_time_created"),
                    null,
                    null,
                    null
            )?.use { cursor ->
                val result = mutableListOf<SharedId>()
                val uuidIndex = cursor.getColumnIndex("g_uuid")
                val timePos = cursor.getColumnIndex("g_time_created")
                while (cursor.moveToNext()) {
                    val uuid = cursor.getString(uuidIndex)
                    val timeCreated = cursor.getLong(timePos)
                    result += SharedId(uuid, timeCreated)
                }
                // Returning from inside use closes the cursor before the list is handed back.
                return result
            }
        } catch (ex: Throwable) {
            // An unreachable or failing provider contributes no IDs.
        }
        return emptyList()
    }

    /**
     * On newer Android versions, the package visibility the app declares limits which packages
     * this query returns.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun getRemoteIds(): List<SharedId> {
        val installedPackages = application.packageManager.getInstalledPackages(PackageManager.GET_PROVIDERS)
        val remoteIds = mutableListOf<SharedId>()
        for (info in installedPackages) {
            // Packages without providers are skipped, and null authorities are dropped before the
            // marker filter runs.
            val providers = info.providers ?: continue
            val authorities = providers
                    .mapNotNull(ProviderInfo::authority)
            val authorityUris = authorities
                    .filter { it.contains("com.dradario.id.provider") }
            val storageIds = authorityUris.flatMap { queryProvider(it) }
            remoteIds += storageIds
        }
        return remoteIds
    }

}
