/*
 * Builds an MVICore feature for invite codes from an initial state and a chain of processors. Each
 * wish is wrapped in an ExecuteWish action. The action processor handles actions using the two use
 * cases, and the reducer folds the results into GenerateInviteCodeState.
 */
package invite4

import app.common.NetworkSyncAction
import app.error2.ErrorMapper
import app.invite.EffectResultHandler
import app.invite.EffectToActionMapper
import app.invite.InitialActionSupplier
import app.invite.InviteActionProcessor
import app.invite.InviteStateReducer
import app.invite6.ActiveGroupNameProvider
import app.invitecode.state.GenerateInviteCodeState
import app.invitecode.state.InviteCodeAction
import app.invitecode.state.InviteCodeWish
import app.invitecode.state.LoadCodeResult
import app.invitecode.state.ViewEffect

/**
 * Arguments follow BaseFeature's order: initial state, bootstrapper, wish mapper, actor, reducer,
 * post-processor, then news publisher. EffectResultHandler is the news publisher and receives the
 * error mapper.
 */
class InviteViewModel(
    generateInviteCodeUseCase: ActiveGroupNameProvider,
    ensureNetworkConnectionUseCase: NetworkSyncAction,
    errorHandler: ErrorMapper
) : com.badoo.mvicore.feature.BaseFeature<
        InviteCodeWish,
        InviteCodeAction,
        LoadCodeResult,
        GenerateInviteCodeState,
        ViewEffect
        >(
    GenerateInviteCodeState(),
    InitialActionSupplier(),
    { InviteCodeAction.ExecuteWish(it) },
    InviteActionProcessor(generateInviteCodeUseCase, ensureNetworkConnectionUseCase),
    InviteStateReducer(),
    EffectToActionMapper(),
    EffectResultHandler(errorHandler)
)
