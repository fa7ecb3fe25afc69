/*
 * Implements ReturnNotificationRequestProvider with no body, so every member comes from interface
 * defaults.
 */
package com.dradario.familytracker.push

import onboarding.notification.ReturnNotificationRequestProvider

internal class EmptyPushHandler : ReturnNotificationRequestProvider
