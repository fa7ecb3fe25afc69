package overrides

import user.identity.UserIdMapper
import java.util.Date

/**
 * [UserIdMapper] that overrides nothing: the user id and the date are used as given.
 */
class DefaultUserIdMapper : UserIdMapper {

    override fun mapUserId(userId: String): String = userId

    override fun mapDate(date: Date): Date = date
}
