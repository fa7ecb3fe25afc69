package state

/**
 * Base of the app's closed sets of states, such as [Variant].
 */
abstract class StateBase
