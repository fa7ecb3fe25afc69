/*
 * Returns the installed version code used in update comparisons.
 */
package app.update

interface VersionCodeProvider {
    fun getVersionCode(): Int
}
