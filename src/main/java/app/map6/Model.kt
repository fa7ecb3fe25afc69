/*
 * Sealed root type that MemberModel and InviteLinkStatusModel extend.
 */
package app.map6

sealed class Model
