/*
 * Configures an MVICore feature for the invite-code screen. The bootstrapper sends starting
 * actions built from the navigation argument's type. The actor turns each action into effects
 * using the two use cases. The reducer folds those effects into InviteCodeState, and the news
 * publisher maps them to one-off news events.
 */
package invite2

import app.invite11.EffectToNewsMapper
import app.invite11.InviteStateReducer
import app.invite11.InviteWishActor
import app.invite11.JoinTypeWishSource
import app.invite9.InviteCodeState
import app.invite9.InviteEffect
import app.invite9.InviteScreenEvent
import app.invite9.TabAction
import app.limits.FriendsAllowance
import app.limits.PremiumAndProfileZip
import com.badoo.mvicore.feature.ActorReducerFeature
import navigation2.InviteCodeNavigationArgument

/**
 * Type parameters in order are wish TabAction, effect InviteScreenEvent, state InviteCodeState and
 * news InviteEffect.
 */
class InviteCodePresenter(
    navigationArgument: InviteCodeNavigationArgument,
    isAllowedToInviteFriendsUseCase: FriendsAllowance,
    checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip
) : ActorReducerFeature<TabAction, InviteScreenEvent, InviteCodeState, InviteEffect>(
    initialState = InviteCodeState(),
    bootstrapper = JoinTypeWishSource(navigationArgument.type),
    actor = InviteWishActor(
        isAllowedToInviteFriendsUseCase,
        checkOnlyGroupSubscriptionUseCase
    ),
    reducer = InviteStateReducer(),
    newsPublisher = EffectToNewsMapper()
)
