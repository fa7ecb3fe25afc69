package mvi

/**
 * MVICore's BaseFeature under the short name the map presenter uses (same parameters, in order:
 * initial state, bootstrapper, wish to action, actor, reducer, post processor, news publisher).
 */
typealias MviPresenter<Wish, Action, Effect, State, News> =
    com.badoo.mvicore.feature.BaseFeature<Wish, Action, Effect, State, News>
