/*
 * Maps the three GroupFactory requests to screens. Default and custom groups get fixed screen
 * objects, while a named group opens an edit screen seeded with the name the caller gives.
 */
package app.flows

import app.flow.AppScreen
import app.flow2.AccountScreen
import app.flow2.EditGroupNameScreen
import app.flow2.ReceiptScreen
import app.group.create.GroupFactory

object GroupNavigatorImpl : GroupFactory {

    override fun createDefaultGroup(): AppScreen {
        return AccountScreen
    }

    override fun createGroup(initialGroupName: String): AppScreen {
        return EditGroupNameScreen(initialGroupName)
    }

    override fun createCustomGroup(): AppScreen {
        return ReceiptScreen
    }
}
