/*
 * Accepts a pair of Booleans and discards it, since the body is empty.
 */
package app.map3

private object PairIgnoreConsumer {

    fun ignore(locationPair: Pair<Boolean, Boolean>){}
}
