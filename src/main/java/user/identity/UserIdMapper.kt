package user.identity

import java.util.Date

/**
 * A [UserIdMapper] defines the logic for mapping user IDs and dates.
 */
interface UserIdMapper {

    /**
     * Maps the given [userId] to the output of your choice.
     */
    fun mapUserId(userId: String): String

    /**
     * Maps the given [date] to the output of your choice.
     */
    fun mapDate(date: Date): Date
}
