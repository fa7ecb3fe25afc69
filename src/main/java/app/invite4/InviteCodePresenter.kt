/*
 * Builds the invite code feature from a FeaturePresenter by choosing its intent mapper, reducer,
 * effect handler and two effect mappers. Each incoming JoinIntent is wrapped unchanged in a
 * JoinWish. From there, how wishes, results, state and effects pass between the parts is decided
 * by the FeaturePresenter base and the invite5 classes.
 */
package app.invite4

import app.common.NetworkSyncAction
import app.di9.CachedProfileProvider
import app.error2.ErrorMapper
import app.invite5.EffectToActionMapper
import app.invite5.EffectToNewsMapper
import app.invite5.InviteEffectHandler
import app.invite5.InviteReducer
import app.invite6.JoinGroupByInviteCode
import meldetra.JoinEffect
import meldetra.MeldeTraCodeState
import meldetra.JoinIntent
import meldetra.JoinResult
import meldetra.JoinWish
import mvi.FeaturePresenter

/**
 * Starts from a default MeldeTraCodeState. The three use cases go to the effect handler.
 * errorHandler is used only by the news mapper.
 */
class InviteCodePresenter(
        acceptInviteCodeUseCase: JoinGroupByInviteCode,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
        errorHandler: ErrorMapper,
        getProfileFromCacheUseCase: CachedProfileProvider
) : FeaturePresenter<JoinIntent, JoinWish, JoinResult, MeldeTraCodeState, JoinEffect>(
        initialState = MeldeTraCodeState(),
        intentMapper = InviteCodeStateMapper,
        effectHandler = InviteEffectHandler(acceptInviteCodeUseCase, ensureNetworkConnectionUseCase, getProfileFromCacheUseCase),
        reducer = InviteReducer(),
        actionMapper = EffectToActionMapper(),
        newsMapper = EffectToNewsMapper(errorHandler)
) {


    /**
     * Holds no state, so a single object serves every presenter.
     */
    private object InviteCodeStateMapper : (JoinIntent) -> JoinWish {
        /**
         * Every intent becomes JoinWish.Execute carrying that same intent, so none is dropped,
         * merged or reordered here.
         */
        override fun invoke(it: JoinIntent): JoinWish = JoinWish.Execute(it)
    }
}
