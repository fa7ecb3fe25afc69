/*
 * An analyst that also sets a user id and typed user properties: string, boolean or integer.
 */
package app.tracking2

import analytics.Analyst

interface UserPropertyTracker : Analyst {

    fun setUserId(userId: String)

    fun setBooleanProperty(property: String, value: Boolean)

    fun setStringProperty(property: String, value: String)

    fun setIntProperty(property: String, value: Int)

    fun setNumericProperty(property: String, value: Int)
}
