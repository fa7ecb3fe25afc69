/*
 * Holds two Cicerone instances for this module's lifetime and exposes each one's router and
 * navigator holder as separate bindings. FlowNavigator and the Cicerone NavigatorHolder come from
 * the TutorialEvents instance. ScreenRouting and app.flow.NavigatorHolder come from the Router
 * instance.
 */
package app.di4

import app.flow.FlowNavigator
import app.flow.NavigatorBinder
import app.flow.RouterFlowNavigator
import app.flow.ScreenRouter
import app.flow.ScreenRouting
import app.flow2.WrappedScreen
import app.tutorial2.TutorialEvents
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NavigationModule {

    /**
     * Created once per module instance. Each router is paired with the holder of the same
     * Cicerone, since a navigator set on a holder receives commands only from that Cicerone's
     * router.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create(Router())
    private val router: Cicerone<TutorialEvents> = Cicerone.create(TutorialEvents())

    /**
     * Passes WrappedScreen's constructor as a function reference, not a ready instance.
     */
    @Singleton
    @Provides
    fun provideRouter(): FlowNavigator = RouterFlowNavigator(
        router.router,
        ::WrappedScreen
    )

    @Singleton
    @Provides
    fun provideCicerone(): ScreenRouting = ScreenRouter(cicerone.router)

    @Provides
    @Singleton
    fun provideNavigatorHolder(): NavigatorHolder = router.getNavigatorHolder()

    @Provides
    @Singleton
    fun provideNavigatorHolderOverlay(): app.flow.NavigatorHolder = NavigatorBinder(cicerone.getNavigatorHolder())
}
