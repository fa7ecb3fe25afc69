package app.data

/**
 * The location debug store of TrackerDatabase, in the style of the other stores here (an abstract
 * class that the database implements). No caller reads from it yet, so it declares no queries.
 */
abstract class LocationDebugDao
