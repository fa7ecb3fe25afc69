package com.dradario.onboarding.notification.activitycallbacks.entity

import java.io.Serializable

/**
 * What the return notification shows. Serializable, because the alarm carries it in its intent's
 * bundle; a null color leaves the notification's default color.
 */
data class OnBoardingReturnNotificationInfo(
    val smallIconResId: Int,
    val title: String,
    val text: String,
    val color: Int? = null
) : Serializable
