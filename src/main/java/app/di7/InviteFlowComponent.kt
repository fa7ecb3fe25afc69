/*
 * Lists the invite-flow objects that a component hands out, each through a no-argument getter.
 * Most getters share their name and return type with a factory method in InviteFlowModule, so the
 * component exposes what that module builds. provideViewModelFactory and provideFeatureConfig have
 * no same-named counterpart there.
 */
package app.di7

import androidx.lifecycle.ViewModelProvider
import annotations.Keep2
import app.invite.analytics2.GroupInviteAnalytics
import app.invite.analytics3.InviteCodeAnalyticsHandler
import app.invite11.NewsHandler
import app.invite4.InviteCodePresenter
import invite4.InviteViewModel
import app.invite5.FlowNewsConsumer
import app.mvi.LoadingListener
import app.news.NewsOfferMapper
import invite2.InviteCodePresenterFactory
import invitecode.InviteCodeAnalyticsConsumer

/**
 * Компонент для фичи "Пригласить друга"
 */
@Keep2
interface InviteFlowComponent {
    fun provideNavigationRouter(): NewsHandler

    fun provideGenerateInviteCodeUseCase(): InviteViewModel

    fun provideViewModelFactory(): ViewModelProvider.Factory

    fun provideInviteEligibility(): InviteCodePresenterFactory

    fun provideAcceptInviteCodeUseCase(): InviteCodePresenter

    fun provideInviteLinkRouter(): FlowNewsConsumer

    /**
     * LoadingListener is also the type that AppDependencies exposes as loadingConsumer.
     */
    fun provideFeatureConfig(): LoadingListener

    fun provideInviteTracker(): InviteCodeAnalyticsConsumer

    fun provideInviteAnalytics(): InviteCodeAnalyticsHandler

    fun provideAnalytics(): GroupInviteAnalytics

    fun provideFlowHelper(): NewsOfferMapper
}
