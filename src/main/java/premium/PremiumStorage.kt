/*
 * Holds the premium expiration timestamp as a readable and writable Long.
 */
package premium

interface PremiumStorage {

    var premiumExpirationTimestamp: Long

}
