/*
 * Reads typed fields from a Firebase push message's string data map, so push handlers can classify
 * a message by its pushType key and pull out its sender, location, text and time. Getters built on
 * getValue throw NoSuchElementException when their key is missing, while most others fall back to
 * a default such as an empty string, 0.0 or -1.
 */
package com.dradario.familytracker.push

import com.google.firebase.messaging.RemoteMessage

/**
 * @return message text with added formatters if push contains this info else returns usual message
 */
internal fun RemoteMessage.getMessageWithFormatters() =
    data["messageWithFormatters"] ?: getMessage()

internal fun RemoteMessage.getCheckinPushMessageWithFormatters(): String =
    data.getValue("checkinPushMessageWithFormatters")

internal fun RemoteMessage.getGroupId(): String = data.getValue("groupId")

/**
 * A missing latitude reads as 0.0, but a value that is not a number throws NumberFormatException.
 */
internal fun RemoteMessage.getLatitude(): Double =
    data["latitude"].let { it?.toDouble() ?: 0.0 }

internal fun RemoteMessage.getLongitude(): Double =
    data["longitude"].let { it?.toDouble() ?: 0.0 }

internal fun RemoteMessage.getPushType(): String = data["pushType"] ?: ""

internal fun RemoteMessage.getReactionText(): String = data.getValue("reactionText") ?: ""

internal fun RemoteMessage.getMessageBody(): String? = data["messageBody"]

internal fun RemoteMessage.getMessageTitle(): String = data["messageTitle"] ?: ""

/**
 * Place enter and leave pushes carry their time under timestamp, all other types use
 * pushSentTimestamp, and a missing value gives -1.
 */
internal fun RemoteMessage.getTimestamp(): Long =
    (if (this.isTimestampPush()) data["timestamp"] else data["pushSentTimestamp"])?.toLong() ?: -1

internal fun RemoteMessage.getMessage(): String = data["message"] ?: ""

internal fun RemoteMessage.getUserId(): String = data.getValue("userId")

internal fun RemoteMessage.getUserImage(): String = data.getValue("userImage") ?: ""

internal fun RemoteMessage.getUserName(): String = data.getValue("userName")

internal fun RemoteMessage.isTimestampPush(): Boolean {
    val pushType = getPushType()
    return pushType == PushType.EnterPlace.typeName ||
            pushType == PushType.LeavePlace.typeName
}

internal fun RemoteMessage.isCheckinPush() = getPushType() == PushType.CheckIn.typeName

internal fun RemoteMessage.hasCustomData() = data.keys.contains("custom")

internal fun RemoteMessage.isReactionPush() =
    getPushType() == PushType.Reaction.typeName

internal fun RemoteMessage.isSosPush() =
    getPushType() == PushType.Sos.typeName
