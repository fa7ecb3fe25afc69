package app.promo4

import app.flow.ScreenRouting
import di.lifecycle.Injector
import h10.c_2
import h10.d_2
import io.reactivex.functions.Consumer
import alvano.State
import purchase.di.PurchaseDependencies

class NewsRouterConsumer(
    private val flowRouter: ScreenRouting
) : Consumer<State> {
    private val newsSubject: d_2<State> = c_2.m1()

    override fun accept(news: State) {
        // Only Loading acts: exit the screen, then inject the purchase dependencies. Any other
        // state is ignored.
        if (news is State.Loading) {
            flowRouter.exit()
            Injector.inject(PurchaseDependencies::class.java)
        }
    }
}
