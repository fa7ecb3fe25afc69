/*
 * Declares the collaborators that an invite feature needs, as read-only properties that a
 * component supplies. Nothing here creates or wires them.
 */
package app.di3

import app.di.factories.LinkHelper
import app.flow.ScreenRouting
import app.promo8.PromoFeatureRepository
import app.groups.data.GroupRepository
import app.profile.data.UserProfileRepository
import app.purchase2.PurchaseStore
import app.network4.NetworkConnectivityChecker
import app.invite8.InviteService
import app.invite13.InviteFlowFactory
import app.profile.data.UserDataCleaner
import app.mvi.LoadingListener
import analytics.Analyst

/**
 * Implementers must provide every property. The interface has no defaults, so the implementing
 * class decides how each value is created and how long it lives.
 */
interface InviteDependencies {
  val inviteSharer: LinkHelper
  val flowRouter: ScreenRouting
  val loadingConsumer3: LoadingListener
  val inviteNavigation : InviteFlowFactory
  val navigationStore : InviteService
  val locationCoordinator : UserDataCleaner
  val avatarProvider : GroupRepository
  val groupUseCase : UserProfileRepository
  val remoteConfig: PromoFeatureRepository
  val analyst2: Analyst
  val settingsProvider : PurchaseStore
  val analytics: NetworkConnectivityChecker
}
