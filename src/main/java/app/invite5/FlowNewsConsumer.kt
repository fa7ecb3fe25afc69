/*
 * Forwards each non-null join effect to newsSubject. On success it first exits the current screen
 * through the router and then publishes the effect.
 */
package app.invite5

import app.flow.ScreenRouting
import io.reactivex.functions.Consumer
import meldetra.JoinEffect
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class FlowNewsConsumer(private val flowRouter: ScreenRouting) :
    Consumer<JoinEffect> {
    /**
     * PublishRelay delivers only to subscribers present when accept is called and replays nothing.
     */
    val newsSubject: Relay<JoinEffect> = PublishRelay.create()

    override fun accept(news: JoinEffect?) {
        when (news) {
            is JoinEffect.ShowSuccess -> {
                flowRouter.exit()
                newsSubject.accept(news)
            }
            null -> Unit
            else -> newsSubject.accept(news)
        }
    }
}
