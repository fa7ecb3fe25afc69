/*
 * Declares three ways to build a group AppScreen: default, custom, or from an initial name.
 */
package app.group.create

import app.flow.AppScreen

interface GroupFactory {
    fun createDefaultGroup(): AppScreen

    fun createCustomGroup(): AppScreen

    fun createGroup(initialGroupName: String): AppScreen
}
