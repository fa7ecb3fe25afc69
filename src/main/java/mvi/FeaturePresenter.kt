package mvi

import io.reactivex.ObservableSource

/**
 * MVICore's BaseFeature without a bootstrapper, under the short name and parameter names the
 * invite-code presenter uses: intentMapper turns intents into wishes, effectHandler is the actor,
 * actionMapper the post processor and newsMapper the news publisher.
 */
open class FeaturePresenter<Intent : Any, Wish : Any, Result : Any, State : Any, Effect : Any>(
    initialState: State,
    intentMapper: (Intent) -> Wish,
    effectHandler: (State, Wish) -> ObservableSource<out Result>,
    reducer: (State, Result) -> State,
    actionMapper: ((Wish, Result, State) -> Wish?)? = null,
    newsMapper: ((Wish, Result, State) -> Effect?)? = null
) : com.badoo.mvicore.feature.BaseFeature<Intent, Wish, Result, State, Effect>(
    initialState = initialState,
    bootstrapper = null,
    wishToAction = intentMapper,
    actor = effectHandler,
    reducer = reducer,
    postProcessor = actionMapper,
    newsPublisher = newsMapper
)
