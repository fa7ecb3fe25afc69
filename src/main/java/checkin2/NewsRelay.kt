package checkin2

import app.flow.ScreenRouting
import checkin.state.PlacesEffect
import io.reactivex.functions.Consumer
import relay.ErrorRelay
import relay.Subject

class NewsRelay(
    private val flowRouter: ScreenRouting
) : Consumer<PlacesEffect> {

    private val newsSubject: Subject<PlacesEffect> = ErrorRelay.create<PlacesEffect>()

    /**
     * Null news from NewsFromEffect is dropped, so subscribers only see actual effects.
     */
    override fun accept(news: PlacesEffect?) {
        if (news != null) {
            newsSubject.accept(news)
        }
    }

    fun getNewsStream(): Subject<PlacesEffect> {
        return newsSubject
    }
}
