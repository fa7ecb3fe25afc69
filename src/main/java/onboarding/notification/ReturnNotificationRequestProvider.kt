package onboarding.notification

/**
 * Source of return-notification requests handed to OnboardingReturnNotifier; the graph binds the
 * push module's EmptyPushHandler, which adds nothing of its own.
 */
interface ReturnNotificationRequestProvider
