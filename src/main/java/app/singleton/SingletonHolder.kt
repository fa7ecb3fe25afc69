/*
 * Declares a Kotlin object without members, one shared instance.
 */
package app.singleton

object SingletonHolder
