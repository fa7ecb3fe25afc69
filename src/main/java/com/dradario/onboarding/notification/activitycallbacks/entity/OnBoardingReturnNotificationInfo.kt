package com.dradario.onboarding.notification.activitycallbacks.entity

import java.io.Serializable

/**
 * What the onboarding return notification shows: its small icon, title, text and an optional accent color.
 * Serializable, because the alarm carries it to the receiver in the intent's extras.
 */
data class OnBoardingReturnNotificationInfo(
    val smallIconResId: Int,
    val title: String,
    val text: String,
    val color: Int? = null
) : Serializable
