/*
 * Declares the objects the invite screens take from outside, one accessor per object; it only
 * declares them, so the implementation decides how each is made and whether repeated calls share
 * one instance. Several accessor names do not match their return types, so go by the type:
 * countryCodeRepository returns CodeErrorRelay, the type InviteModule takes under that same name.
 */
package app.di8

import analytics.Analyst
import app.contact.ContactConverter
import app.contacts2.ContactProvider
import app.di.factories.InviteSender
import app.di.factories.LinkHelper
import app.events2.CodeErrorRelay
import app.flow.FlowNavigator as FlowCoordinator
import app.flow.ScreenRouting
import app.groups.data.GroupRepository
import app.invite8.InviteService
import app.mvi.LoadingListener
import app.profile.data.UserDataCleaner
import app.tutorial.TutorialStateProvider
import invites.InviteLookup

interface InviteDependencies {

    fun flowRouter(): ScreenRouting

    fun phoneNumberMapper(): ContactConverter

    fun contactRepository(): ContactProvider

    fun inviteNavigationProvider(): TutorialStateProvider

    fun inviteMessageProvider(): InviteSender

    fun linkHelper(): LinkHelper

    fun countryCodeRepository(): CodeErrorRelay

    /**
     * FlowCoordinator is an import alias of app.flow.FlowNavigator.
     */
    fun flowCoordinator(): FlowCoordinator

    fun navigationStore(): InviteService

    fun avatarProvider(): GroupRepository

    fun analyst2(): Analyst

    fun locationCoordinator(): UserDataCleaner

    fun mapProvider(): InviteLookup

    fun loadingConsumer(): LoadingListener

}
