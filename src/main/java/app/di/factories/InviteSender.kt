/*
 * Sends an invite text message to a phone number as a Completable.
 */
package app.di.factories

import io.reactivex.Completable

interface InviteSender {
    fun sendInviteSms(phoneNumber: String, message: String): Completable
}
