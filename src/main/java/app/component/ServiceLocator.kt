/*
 * Registers one lazy reference per dependency type with Injector, pairing each class with a lambda
 * that takes the matching subcomponent from the activity component in ComponentHolder. The lambdas
 * call ComponentHolder only when they are invoked, not when the list is built. So initialize
 * itself needs no component to exist yet, but invoking any lambda before a component is built
 * fails in getComponent. A component rebuilt by createComponent is the one each lambda sees on its
 * next invocation.
 */
package app.component

import android.app.Application
import app.checkin.di.CheckInDependencies
import di.lifecycle.ComponentLazyReference
import di.lifecycle.Injector
import app.di.main.DriveModeComponent
import app.di3.ViewModelFactoryHolder
import app.flow3.FlowDependencies
import app.component2.HistoryEntryPoint
import app.di7.InviteFlowComponent
import app.di.service.MapComponent
import app.onboarding10.ViewModelComponent2
import app.di.PlacesEntryPoint
import purchase.di.PurchaseDependencies
import app.purchase3.PurchaseComponent
import app.inject.session.FlowComponentDependencies
import timezone.TimeZoneComponent as SharedComponent
import app.di2.StartupDependencies
import app.profile.di.UnsubscribeOfferViewModelProvider
import component.AskAgainComponent

object ServiceLocator {

    /**
     * Looked up on every call instead of being captured once, so each lambda reads whatever
     * component the holder has at that moment.
     */
    private fun currentComponent() = ComponentHolder.getInstance().getComponent()

    /**
     * The list is fixed when this runs, so a new dependency type needs its own entry here and an
     * accessor on InjectingActivity.
     */
    fun initialize(application: Application) {
        // Several classes share the simple name ViewModelFactoryProvider and differ only by
        // package, so they are written fully qualified. SharedComponent is an import alias for the
        // time zone component. Each class is paired with exactly one InjectingActivity accessor,
        // and none of these lambdas run while the list is built.
        val lazyReferences: List<ComponentLazyReference<*>> = listOf(
            ComponentLazyReference(StartupDependencies::class.java) { currentComponent().startupComponent() },
            ComponentLazyReference(app.di.components.ViewModelFactoryProvider::class.java) { currentComponent().trackingComponent() },
            ComponentLazyReference(app.di8.ViewModelFactoryProvider::class.java) { currentComponent().secondInviteComponent() },
            ComponentLazyReference(app.di.component.ViewModelFactoryProvider::class.java) { currentComponent().screenComponent() },
            ComponentLazyReference(app.dependency.ViewModelFactoryProvider::class.java) { currentComponent().invitationComponent() },
            ComponentLazyReference(HistoryEntryPoint::class.java) { currentComponent().historyComponent() },
            ComponentLazyReference(ViewModelFactoryHolder::class.java) { currentComponent().activitiesCardComponent() },
            ComponentLazyReference(PlacesEntryPoint::class.java) { currentComponent().placesComponent() },
            ComponentLazyReference(app.inject.ViewModelFactoryProvider::class.java) { currentComponent().profileComponent() },
            ComponentLazyReference(ViewModelComponent2::class.java) { currentComponent().onboardingComponent() },
            ComponentLazyReference(app.di6.ViewModelFactoryProvider::class.java) { currentComponent().placesLauncherComponent() },
            ComponentLazyReference(CheckInDependencies::class.java) { currentComponent().checkInComponent() },
            ComponentLazyReference(MapComponent::class.java) { currentComponent().mapComponent() },
            ComponentLazyReference(InviteFlowComponent::class.java) { currentComponent().inviteFlowComponent() },
            ComponentLazyReference(SharedComponent::class.java) { currentComponent().timeZoneComponent() },
            ComponentLazyReference(PurchaseDependencies::class.java) { currentComponent().purchaseComponent() },
            ComponentLazyReference(DriveModeComponent::class.java) { currentComponent().driveModeComponent() },
            ComponentLazyReference(UnsubscribeOfferViewModelProvider::class.java) { currentComponent().unsubscribeComponent() },
            ComponentLazyReference(PurchaseComponent::class.java) { currentComponent().purchasesComponent() },
            ComponentLazyReference(AskAgainComponent::class.java) { currentComponent().askAgainComponent() },
            ComponentLazyReference(FlowDependencies::class.java) { currentComponent().flowComponent() },
            ComponentLazyReference(app.inject.viewmodel.ViewModelFactoryProvider::class.java) { currentComponent().unlockComponent() },
            ComponentLazyReference(app.di.component2.ViewModelFactoryProvider::class.java) { currentComponent().applicationComponent() },
            ComponentLazyReference(group.creation.ViewModelFactoryProvider::class.java) { currentComponent().groupFlowComponent() },
            ComponentLazyReference(FlowComponentDependencies::class.java) { currentComponent().mainComponent() }
        )

        // The references are handed over unevaluated, and the lambdas run only if Injector invokes
        // them.
        Injector.init(application, lazyReferences)
    }
}
