/*
 * Read-write box for one stored value; LimitStorage hands these out per key.
 */
package limits.storage

interface Holder<T> {

    var value: T
}
