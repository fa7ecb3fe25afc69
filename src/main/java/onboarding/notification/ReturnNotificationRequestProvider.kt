package onboarding.notification

/**
 * Supplies the request behind the onboarding return notification. The notifier only holds it, and its one
 * implementation, EmptyPushHandler, declares nothing, so it has no members of its own.
 */
interface ReturnNotificationRequestProvider
