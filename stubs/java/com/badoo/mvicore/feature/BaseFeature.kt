// Small stand-in for MVICore's BaseFeature (not served by any registry here), written from the app's callers.
package com.badoo.mvicore.feature

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Wishes come in through accept and are turned into actions. Each action goes to the actor
 * together with the current state; every effect the actor emits is reduced into a new state, then
 * offered to the post processor (which may send a follow-up action) and to the news publisher.
 * Subscribers to the feature get the current state first, then every new one.
 */
open class BaseFeature<Wish : Any, Action : Any, Effect : Any, State : Any, News : Any>(
    initialState: State,
    bootstrapper: (() -> ObservableSource<out Action>)?,
    private val wishToAction: (Wish) -> Action,
    private val actor: (State, Action) -> ObservableSource<out Effect>,
    private val reducer: (State, Effect) -> State,
    private val postProcessor: ((Action, Effect, State) -> Action?)? = null,
    private val newsPublisher: ((Action, Effect, State) -> News?)? = null
) : Consumer<Wish>, ObservableSource<State> {

    private val actionSubject = PublishSubject.create<Action>().toSerialized()
    private val stateSubject = BehaviorSubject.createDefault(initialState)
    private val newsSubject = PublishSubject.create<News>().toSerialized()
    private val lock = Any()

    val state: State
        get() = stateSubject.value!!

    val news: ObservableSource<News>
        get() = newsSubject

    fun news(): ObservableSource<News> = newsSubject

    init {
        actionSubject.subscribe { action -> runActor(action) }
        bootstrapper?.invoke()?.let { actions ->
            Observable.wrap(actions).subscribe { action -> actionSubject.onNext(action) }
        }
    }

    override fun accept(wish: Wish) {
        actionSubject.onNext(wishToAction(wish))
    }

    override fun subscribe(observer: Observer<in State>) {
        stateSubject.subscribe(observer)
    }

    private fun runActor(action: Action) {
        Observable.wrap(actor(state, action)).subscribe { effect -> onEffect(action, effect) }
    }

    private fun onEffect(action: Action, effect: Effect) {
        val newState = synchronized(lock) {
            reducer(state, effect).also { stateSubject.onNext(it) }
        }
        postProcessor?.invoke(action, effect, newState)?.let { actionSubject.onNext(it) }
        newsPublisher?.invoke(action, effect, newState)?.let { newsSubject.onNext(it) }
    }
}
