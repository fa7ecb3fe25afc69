/*
 * Watches emitted states and acts only on Loading, which NewsMapper derives from Effect.Reset. It
 * then exits the current flow and injects purchase dependencies.
 */
package app.promo4

import app.flow.ScreenRouting
import di.lifecycle.Injector
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.functions.Consumer
import alvano.State
import purchase.di.PurchaseDependencies

class NewsRouterConsumer(
    private val flowRouter: ScreenRouting
) : Consumer<State> {
    private val newsSubject: Relay<State> = PublishRelay.create()

    override fun accept(news: State) {
        if (news is State.Loading) {
            flowRouter.exit()
            Injector.inject(PurchaseDependencies::class.java)
        }
    }
}
