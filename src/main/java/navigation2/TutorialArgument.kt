/*
 * Models the tutorial states carried by MapOpenNavigationArgument: two stateless singletons and a
 * history variant holding profile data, with value-based equals, hashCode and toString over its
 * four properties.
 */
package navigation2

import java.io.Serializable

sealed class TutorialArgument : Serializable {
    object TutorialStartArgument : TutorialArgument()

    object TutorialSkipArgument : TutorialArgument()

    class TutorialHistoryArgument protected constructor() : TutorialArgument() {

        /**
         * Reading profileId or profileName before assignment throws
         * UninitializedPropertyAccessException, which equals, hashCode and toString would also
         * hit.
         */
        lateinit var profileId: String
            private set
        lateinit var profileName: String
            private set
        var profileAvatar: String? = null
            private set
        /**
         * Stays 0 until it is set.
         */
        var profileBackgroundColor: Int = 0
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TutorialHistoryArgument) return false
            if (profileId != other.profileId) return false
            if (profileName != other.profileName) return false
            if (profileAvatar != other.profileAvatar) return false
            return profileBackgroundColor == other.profileBackgroundColor
        }

        override fun hashCode(): Int {
            var result = profileId.hashCode()
            result = 31 * result + profileName.hashCode()
            // A null avatar adds 0 to the hash, matching equals, which treats two null avatars as
            // equal.
            result = 31 * result + (profileAvatar?.hashCode() ?: 0)
            result = 31 * result + profileBackgroundColor.hashCode()
            return result
        }

        override fun toString(): String =
            "TutorialHistory(profileId=$profileId, profileName=$profileName, profileAvatar=$profileAvatar, profileBackgroundColor=$profileBackgroundColor)"
    }
}
