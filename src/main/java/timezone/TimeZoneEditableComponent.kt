package timezone

/**
 * What the time-zone feature component takes from the activity component. Nothing in the tree
 * reads anything from it yet, so it declares no members.
 */
interface TimeZoneEditableComponent
