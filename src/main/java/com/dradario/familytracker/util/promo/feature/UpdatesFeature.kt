/*
 * Holds the latest soft-update and force-update version numbers, both marked @Remote, under the
 * fixed key KEY.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import config.Remote
import promo.core.Identifiable

class UpdatesFeature : Identifiable, Serializable {

    /**
     * -1 lies below any version code of 0 or more, so an installed version compared against an
     * unset value is always at or past it.
     */
    @Remote
    @FieldKey("the_latest_soft_update_version")
    var theLatestSoftUpdateVersion: Int = -1

    @Remote
    @FieldKey("the_latest_force_update_version")
    var theLatestForceUpdateVersion: Int = -1

    override val key: String = KEY

    companion object {
        const val KEY = "updates"
    }
}
