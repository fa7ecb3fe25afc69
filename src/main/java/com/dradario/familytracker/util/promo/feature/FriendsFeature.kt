/*
 * Holds the friends limit, a mutable Int tagged "limit" that starts at 1.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class FriendsFeature : Identifiable, Serializable {

    override val key: String = KEY

    @FieldKey("limit")
    var limit: Int = FRIENDS_LIMIT

    companion object {
        const val KEY = "friends"
        private const val FRIENDS_LIMIT = 1
    }

}
