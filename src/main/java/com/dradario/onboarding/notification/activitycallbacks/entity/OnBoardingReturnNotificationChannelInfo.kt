package com.dradario.onboarding.notification.activitycallbacks.entity

import java.io.Serializable

/**
 * The channel the onboarding return notification is posted on. Callers give only the channel's name, which is
 * then also its id; description and a raw sound resource are optional. Serializable, because the alarm carries
 * it to the receiver in the intent's extras.
 */
data class OnBoardingReturnNotificationChannelInfo(
    val name: String,
    val id: String = name,
    val description: String? = null,
    val soundRawRes: Int? = null
) : Serializable
