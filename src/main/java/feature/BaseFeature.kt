package feature

import io.reactivex.ObservableSource

/**
 * MVICore's BaseFeature under the short name and parameter names the check-in presenter uses:
 * state is the initial state, initialActionSupplier the bootstrapper, wishMapper turns wishes into
 * actions, effectHandler is the actor, actionHandler the post processor.
 */
open class BaseFeature<Wish : Any, Action : Any, Effect : Any, State : Any, News : Any>(
    state: State,
    initialActionSupplier: (() -> ObservableSource<out Action>)? = null,
    wishMapper: (Wish) -> Action,
    effectHandler: (State, Action) -> ObservableSource<out Effect>,
    stateReducer: (State, Effect) -> State,
    actionHandler: ((Action, Effect, State) -> Action?)? = null,
    newsPublisher: ((Action, Effect, State) -> News?)? = null
) : com.badoo.mvicore.feature.BaseFeature<Wish, Action, Effect, State, News>(
    initialState = state,
    bootstrapper = initialActionSupplier,
    wishToAction = wishMapper,
    actor = effectHandler,
    reducer = stateReducer,
    postProcessor = actionHandler,
    newsPublisher = newsPublisher
)
