/*
 * Exposes two Completables, one for a purchase and one for a restore.
 */
package app.drivemode3

import io.reactivex.Completable

interface PurchaseCompletable {
    val purchaseCompletable: Completable
    val restoreCompletable: Completable
}
