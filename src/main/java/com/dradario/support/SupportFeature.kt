/*
 * Holds an optional support email and FAQ URL under the key "support"; both stay null until set.
 */
package com.dradario.support

import promo.core.Identifiable
import serialization.FieldKey

class SupportFeature : Identifiable {

    companion object {
        const val KEY = "support"
    }

    override val key = KEY

    @FieldKey("email")
    var email: String? = null

    @FieldKey("faq_url")
    var faqUrl: String? = null

}
