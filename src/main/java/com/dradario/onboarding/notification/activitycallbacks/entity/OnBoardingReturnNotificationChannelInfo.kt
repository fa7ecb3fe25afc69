package com.dradario.onboarding.notification.activitycallbacks.entity

import java.io.Serializable

/**
 * The channel the return notification is posted on. Callers give one string, used as both the
 * channel's id and its display name. Serializable, because the alarm carries it in its intent's
 * bundle; a null soundRawRes keeps the default sound.
 */
data class OnBoardingReturnNotificationChannelInfo(
    val name: String,
    val id: String = name,
    val description: String? = null,
    val soundRawRes: Int? = null
) : Serializable
