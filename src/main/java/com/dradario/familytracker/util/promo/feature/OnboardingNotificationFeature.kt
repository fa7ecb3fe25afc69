/*
 * Configures an onboarding notification with an enable flag that defaults to true, plus optional
 * delay, title, message, target screen and color.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import serialization.Optional
import promo.core.Identifiable

class OnboardingNotificationFeature : Identifiable, Serializable {

    @FieldKey("enable")
    var enable: Boolean = true

    @Optional
    @FieldKey("delay_seconds")
    var delay: Long = 0L

    @Optional
    @FieldKey("title")
    var title: String = ""

    @Optional
    @FieldKey("message")
    var message: String = ""

    @Optional
    @FieldKey("open_screen")
    var openScreen: String = ""

    @Optional
    @FieldKey("color")
    var color: Int? = null

    override val key: String = KEY

    companion object {
        const val KEY = "onboarding_return_notification"
        const val PREMIUM_PROMO_KEY = "premium_promo"
    }
}
