/*
 * Publishes session details through an instance fetched as a component from the default
 * FirebaseApp on each access.
 */
package sessions

import firebase.Firebase
import firebase.app

interface SessionFirelogPublisher {

    companion object {

        val publisher: SessionFirelogPublisher
            get() = Firebase.app[SessionFirelogPublisher::class.java]


    }

    fun publish(sessionDetails: SessionDetails)
}
