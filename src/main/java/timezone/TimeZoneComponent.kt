package timezone

/**
 * The time-zone feature component, built per call by InjectingActivity.timeZoneComponent() and
 * registered in ServiceLocator. No caller in the tree reads a member of it yet.
 */
interface TimeZoneComponent
