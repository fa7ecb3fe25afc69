/*
 * Carries a permission request code with its permission names and grant results as separate
 * arrays.
 */
package app.activity

class PermissionResult(val requestCode: Int, val permissions: Array<String>, val grantResults: IntArray)
