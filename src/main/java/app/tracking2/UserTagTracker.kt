/*
 * An analyst that also sets a user id and string, boolean or integer tags.
 */
package app.tracking2

import analytics.Analyst

interface UserTagTracker : Analyst {

    fun setUserId(userId: String)

    fun setStringTag(tagName: String, value: String)

    fun setBooleanTag(tagName: String, value: Boolean)

    fun setIntTag(tagName: String, value: Int)
}
