/*
 * Texts an invite link to a phone number: it validates the number, takes the first repository
 * group, fetches a value for its id, builds the link from that value and the invite code, and
 * sends it by SMS.
 */
package app.di.factories

import app.contacts.model.PhoneNumber
import app.contacts2.PhoneNumberValidator
import app.groups.data.GroupRepository
import app.invite8.InviteService
import io.reactivex.Completable

class SendInviteUseCase(
    private val groupsRepository: GroupRepository,
    private val inviteManager: InviteService,
    private val inviteSender: InviteSender,
    private val linkHelper: LinkHelper,
): (PhoneNumber, String?) -> Completable {
    /**
     * Validation runs first, so an invalid number fails the chain before any groups are loaded.
     */
    override fun invoke(phoneNumber: PhoneNumber, inviteCode: String?): Completable = PhoneNumberValidator
            .validate(phoneNumber)
            .flatMap { validNumber ->
                groupsRepository
                    .getGroups()
                    .map { it.first() to validNumber }
            }
        .flatMap { (group, myPhone) ->
            inviteManager
                .fetchGroupName(groupId = group.id)
                .map { Triple(first = it, second = group.isDefault, third = myPhone) }
        }
            .flatMap { (groupName, isDefaultGroup, phone) ->

            linkHelper.createInviteLink(
                    inviteId = groupName,
                    isForDefaultGroup = isDefaultGroup,
                    inviteCode = inviteCode,
                ).map { message -> message to phone }
        }
        .flatMapCompletable { (message, phone) ->
            inviteSender.sendInviteSms(phoneNumber = phone.e164, message = message)
        }
}
