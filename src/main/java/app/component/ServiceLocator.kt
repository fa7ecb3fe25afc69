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
import shared.SharedComponent
import app.di2.StartupDependencies
import app.profile.di.UnsubscribeOfferViewModelProvider

/**
 * Registers, per entry-point type, a factory that builds the matching subcomponent from the
 * current activity component.
 */
object ServiceLocator {

    /**
     * Read on every call, so each factory uses whichever component ComponentHolder holds when the
     * reference is resolved, not the one present at initialize.
     */
    private fun currentComponent() = ComponentHolder.getInstance().getComponent()

    fun initialize(application: Application) {
        // Keys are class objects. Several types share the simple name ViewModelFactoryProvider, so
        // those are written fully qualified to stay distinct. A factory invoked before any
        // component exists fails with a NullPointerException from getComponent. One invoked before
        // ComponentHolder.setup fails with an uninitialized lateinit error.
        val lazyReferences: List<ComponentLazyReference<*>> = listOf(
            ComponentLazyReference(StartupDependencies::class.java) { currentComponent().createStartupComponent() },
            ComponentLazyReference(presentation.ViewModelFactoryProvider::class.java) { currentComponent().createPresentationComponent() },
            ComponentLazyReference(app.friends.ui.ViewModelFactoryProvider::class.java) { currentComponent().createUiComponent() },
            ComponentLazyReference(screens.ViewModelFactoryProvider::class.java) { currentComponent().createScreensComponent() },
            ComponentLazyReference(dependency.ViewModelFactoryProvider::class.java) { currentComponent().createDependencyComponent() },
            ComponentLazyReference(HistoryEntryPoint::class.java) { currentComponent().createHistoryComponent() },
            ComponentLazyReference(ViewModelFactoryHolder::class.java) { currentComponent().createFactoryComponent() },
            ComponentLazyReference(PlacesEntryPoint::class.java) { currentComponent().createPlacesComponent() },
            ComponentLazyReference(inject.ViewModelFactoryProvider::class.java) { currentComponent().createInjectComponent() },
            ComponentLazyReference(ViewModelComponent2::class.java) { currentComponent().createOnboardingComponent() },
            ComponentLazyReference(providers.ViewModelFactoryProvider::class.java) { currentComponent().createProvidersComponent() },
            ComponentLazyReference(CheckInDependencies::class.java) { currentComponent().createCheckInComponent() },
            ComponentLazyReference(MapComponent::class.java) { currentComponent().createMapComponent() },
            ComponentLazyReference(InviteFlowComponent::class.java) { currentComponent().createInviteComponent() },
            ComponentLazyReference(SharedComponent::class.java) { currentComponent().createSharedComponent() },
            ComponentLazyReference(PurchaseDependencies::class.java) { currentComponent().createPurchaseComponent() },
            ComponentLazyReference(DriveModeComponent::class.java) { currentComponent().createDriveModeComponent() },
            ComponentLazyReference(UnsubscribeOfferViewModelProvider::class.java) { currentComponent().createUnsubscribeComponent() },
            ComponentLazyReference(PurchaseComponent::class.java) { currentComponent().createPurchasingComponent() },
            ComponentLazyReference(FlowDependencies::class.java) { currentComponent().createFlowComponent() },
            ComponentLazyReference(viewmodel.ViewModelFactoryProvider::class.java) { currentComponent().createViewModelComponent() },
            ComponentLazyReference(common.ViewModelFactoryProvider::class.java) { currentComponent().createCommonComponent() },
            ComponentLazyReference(groupcreation.ViewModelFactoryProvider::class.java) { currentComponent().createGroupCreationComponent() },
            ComponentLazyReference(FlowComponentDependencies::class.java) { currentComponent().createSessionComponent() }
        )

        // The list is handed over once; ComponentHolder.createComponent later calls
        // Injector.clearAll whenever it swaps the component.
        Injector.init(application, lazyReferences)
    }
}
