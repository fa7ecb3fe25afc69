/*
 * Builds shareable invite messages around Firebase short dynamic links, and reads back the invite
 * ID of the latest URI pushed into InviteLinkStore. createInviteLink fetches the link-sharing
 * feature and uses its image and the invite ID to build a long link. It then asks Firebase for a
 * short link and formats that link into a message through formatMessage. Links for the default
 * group first store their generation time in InviteLinkInfoRepository, and each message produced
 * is tracked as an invited member.
 */
package app.contacts

import android.net.Uri
import app.activity.ActivityHost
import app.di.factories.LinkHelper
import app.groups.GetActiveGroupNameOrDefault
import app.promo6.AnalyticsEvents
import app.promo8.PromoFeatureRepository
import app.util.emptyString
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import io.reactivex.Maybe
import io.reactivex.Single
import welvezo.SingleTaskListener
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class DynamicInviteLinkSource(
    activityHolder: ActivityHost,
    private val userProperties: AnalyticsEvents,
    private val remoteConfig: PromoFeatureRepository,
    private val inviteLinkStore: InviteLinkStore,
    private val inviteDomainName: String,
    private val getActiveGroupName: GetActiveGroupNameOrDefault,
    private val inviteLinkInfoRepository: InviteLinkInfoRepository,

    ) : LinkHelper {

    /**
     * Serves both as the host of the long link and as the domain prefix Firebase shortens under.
     */
    private val linkBaseUrl = "https://$inviteDomainName.page.link"

    private val packageName: String = activityHolder.activity.packageName
    /**
     * Resource strings are read once at construction, so the activity must be available when this
     * object is created.
     */
    private val socialTitle = activityHolder.activity.getString(R.string.social_title)
    private val socialDescription = activityHolder.activity.getString(R.string.social_description)

    private val fallbackTextFormat = activityHolder.activity.getString(R.string.fallback_text_format)
    private val inviteTextFormat = activityHolder.activity.getString(R.string.invite_text_format)

    private val dynamicLinksClient: FirebaseDynamicLinks = FirebaseDynamicLinks.getInstance()


    /**
     * Returns the inviteId query parameter of the store's current URI, not a link. The store's
     * seeded BehaviorSubject lets firstOrError emit at once, and a missing parameter or any error
     * yields the fallback value.
     */
    override fun getInviteLink(): Single<String> {
        return inviteLinkStore
                .observeUri()
                .firstOrError()
                .map { uri -> uri.getQueryParameter("inviteId") ?: "" }
                .onErrorReturnItem(String.emptyString())
    }

    override fun createInviteLink(
        inviteId: String,
        isForDefaultGroup: Boolean,
        inviteCode: String?
    ): Single<String> {
        return remoteConfig
            .getLinkSharingFeature()
            .map { build(buildDynamicLink(inviteId, it.image), it.image) }
            .flatMap { buildLinkTask ->
                buildInviteMessage(
                    buildLinkTask,
                    inviteCode,
                    isForDefaultGroup)
            }
    }

    private fun buildInviteMessage(
        buildLinkTask: Task<ShortDynamicLink>,
        inviteCode: String?,
        isForDefaultGroup: Boolean
    ): Single<String> = Maybe.create<ShortDynamicLink> {
        // Bridges the Firebase task result into the Maybe
        SingleTaskListener.bind(it,
            buildLinkTask
        )
    }
        .flatMap { dynamicLink ->
            if (isForDefaultGroup) {
                // Links for the default group also record when they were generated
                inviteLinkInfoRepository
                    .saveInviteLinkTime()
                    .andThen(dynamicLink.messageForLink(inviteCode).toMaybe())
            } else {
                dynamicLink.messageForLink(inviteCode).toMaybe()
            }
        }
        .doOnSuccess {
            // Runs only when a message is produced; the fallback used when the Maybe completes
            // empty is not tracked.
            userProperties.trackInvitedMember()
        }
        .toSingle(String.emptyString())

    private fun ShortDynamicLink.messageForLink(inviteCode: String?) =
        formatMessage(shortLink.toString(), inviteCode)

    /**
     * With an invite code, the active group name is fetched and the invite format gets the group
     * name, link and code in that order; with a null code, the fallback format gets only the link.
     */
    private fun formatMessage(
        inviteLink: String,
        inviteCode: String?
    ) = inviteCode?.let { code ->
        getActiveGroupName()
                .map { groupName ->
                    String.format(inviteTextFormat, groupName, inviteLink, code)
                }
    } ?: Single.just(String.format(fallbackTextFormat, inviteLink))

    private fun buildDynamicLink(inviteId: String, image: String): Uri {
        // The inner URL is percent-encoded so its own ? and = are not read as parameters of the
        // outer link; for domain demo and ID 42 it becomes
        // https%3A%2F%2Fdemo.com%2Finvite%3FinviteId%3D42.
        val inviteLink = encodeInviteUrl(inviteId)
        return Uri.parse(
            "$linkBaseUrl/?link=$inviteLink&apn=$packageName&st=$socialTitle&sd=$socialDescription&si=$image&ibi=family.tracker.app&isi=APP_STORE_ID&ofl=https://app.example/?cohort=app_main1")
    }

    private fun encodeInviteUrl(inviteId: String): String {
        val url = URLEncoder.encode(
                "https://$inviteDomainName.com/invite?inviteId=$inviteId",
                StandardCharsets.UTF_8.name()
        )
        return url
    }

    /**
     * Repeats the long link's title, image and iOS store settings as builder parameters and
     * requests a SHORT suffix; buildInviteMessage waits on the returned task.
     */
    private fun build(dynamicLink: Uri, image: String): Task<ShortDynamicLink> {
        return dynamicLinksClient.createDynamicLink()
            .setLongLink(dynamicLink)
            .setDomainUriPrefix(linkBaseUrl)
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle(socialTitle)
                    .setImageUrl(Uri.parse(image))
                    .build()
            )
            .setIosParameters(
                DynamicLink.IosParameters.Builder("family.tracker.app")
                    .setAppStoreId("APP_STORE_ID").build()
            )
            .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
    }

}
