// Small stand-in for MVICore's ActorReducerFeature (not served by any registry here), written from the app's callers.
package com.badoo.mvicore.feature

import io.reactivex.ObservableSource

/**
 * A BaseFeature whose actions are the wishes themselves: the bootstrapper emits wishes and the
 * actor turns each wish into effects.
 */
open class ActorReducerFeature<Wish : Any, Effect : Any, State : Any, News : Any>(
    initialState: State,
    bootstrapper: (() -> ObservableSource<out Wish>)? = null,
    actor: (State, Wish) -> ObservableSource<out Effect>,
    reducer: (State, Effect) -> State,
    newsPublisher: ((Wish, Effect, State) -> News?)? = null
) : BaseFeature<Wish, Wish, Effect, State, News>(
    initialState = initialState,
    bootstrapper = bootstrapper,
    wishToAction = { it },
    actor = actor,
    reducer = reducer,
    newsPublisher = newsPublisher
)
