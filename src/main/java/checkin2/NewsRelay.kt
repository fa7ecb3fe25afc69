/*
 * Pushes non-null news into a PublishRelay and drops null news, which NewsFromEffect returns
 * whenever a result has nothing to report.
 */
package checkin2

import app.flow.ScreenRouting
import checkin.state.PlacesEffect
import io.reactivex.functions.Consumer
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class NewsRelay(
    private val flowRouter: ScreenRouting
) : Consumer<PlacesEffect> {

    private val newsSubject: Relay<PlacesEffect> = PublishRelay.create<PlacesEffect>()

    override fun accept(news: PlacesEffect?) {
        if (news != null) {
            newsSubject.accept(news)
        }
    }

    /**
     * Returns the same relay on every call, and subscribers receive only news accepted after they
     * subscribe.
     */
    fun getNewsStream(): Relay<PlacesEffect> {
        return newsSubject
    }
}
