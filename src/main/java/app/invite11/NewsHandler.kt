/*
 * Carries out the effects from EffectToNewsMapper. NavigateBack exits the flow.
 * ShowLimitScreenEffect replaces the current screen with a premium screen built from its flag. Any
 * other effect, such as OpenShareSheet, is ignored here.
 */
package app.invite11

import app.di7.InviteFlowComponent
import app.flow.ScreenRouting
import app.invite9.InviteEffect
import di.lifecycle.Injector
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.functions.Consumer
import joincode.ScreenFactory

class NewsHandler(
    private val flowRouter: ScreenRouting,
    private val navigationProvider: ScreenFactory,
) : Consumer<InviteEffect> {

    private val newsRelay: Relay<InviteEffect> = PublishRelay.create()

    override fun accept(news: InviteEffect) {
        if (news is InviteEffect.NavigateBack) {
            flowRouter.exit()

            Injector.inject(InviteFlowComponent::class.java)
        } else if (news is InviteEffect.ShowLimitScreenEffect) {
            flowRouter.replaceScreen(navigationProvider.createPremiumScreen(news.hasOnlyGroupPremium))
        }
    }
}
