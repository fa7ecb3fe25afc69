/*
 * Declares an activity-scoped component that implements many feature dependency interfaces, so a
 * single instance can be handed to each feature component's builder. Each factory method starts
 * that feature's builder, passes this object in and builds. Nothing is cached, so the factories
 * share only this object and its abstract members. The abstract members are activity-level objects
 * supplied by a concrete subclass: host, navigation holders, auth, receivers, billing, preferences
 * and the ViewModel factory. An instance comes from ComponentBuilder, which is given the
 * ActivityHost before build.
 */
package app.component

import app.di3.InviteDependencies as ActivitiesCardComponent
import app.di3.ViewModelFactoryHolder as ActivitiesCardFeatureComponent
import app.di3.AppComponent as DaggerActivitiesCardFeatureComponent
import androidx.lifecycle.ViewModelProvider
import app.activity.ActivityHost
import app.activity.ResultListener
import app.auth7.AuthManager
import app.contacts.IntentHolder
import app.flow.FlowNavigator
import app.flow.NavigatorHolder as FlowNavigatorHolder
import app.flow.ScreenRouting
import app.di.component2.AppComponent
import app.di.component2.ViewModelFactoryProvider as ApplicationFeatureComponent
import app.di.component2.ProfileSetupComponent as DaggerApplicationFeatureComponent
import app.billing2.BillingManager
import app.checkin.di.CheckInDependencies as CheckInComponent
import app.checkin.di.AppDependencies as CheckInDependencies
import app.checkin.di.AppComponent as DaggerCheckInComponent
import com.dradario.familytracker.common.network.receiver.NetworkChangeReceiver
import com.dradario.familytracker.push.NotificationHelper
import app.di.main.ComponentFactory as DaggerDriveModeComponent
import app.di.main.DriveModeComponent
import app.di.main.DriveModeDependencies
import flow.DaggerFlowComponent
import app.flow3.FlowDependencies as FlowComponent
import flow.FlowFeatureDependencies as FlowDependencies
import groupflow.DaggerGroupFlowComponent
import group.creation.ViewModelFactoryProvider as GroupFlowComponent
import group.creation.GroupFlowDependencies
import app.component2.DaggerHistoryComponent
import app.component2.HistoryEntryPoint as HistoryComponent
import app.component2.AppDependencies as HistoryEntryPoint
import app.dependency.AppComponent as DaggerInvitationComponent
import app.dependency.ViewModelFactoryProvider as InvitationComponent
import app.dependency.AppDependencies as InviteComponent
import app.di7.AppComponents as DaggerInviteFlowFeatureComponent
import app.di7.AppDependencies as InviteFlowComponent
import app.di7.InviteFlowComponent as InviteFlowFeatureComponent
import app.inject.session.DaggerSessionComponent as DaggerMainComponent
import app.inject.session.FlowComponentDependencies as MainComponent
import app.inject.session.GroupsDependencies as MainEntryPoint
import app.di.service.ServiceComponentFactory as DaggerMapComponent
import app.di.service.MapComponent
import app.di.service.MapDependencies
import com.github.terrakok.cicerone.NavigatorHolder
import app.onboarding10.ViewModelComponent as DaggerOnboardingComponent
import app.onboarding10.ViewModelComponent2 as OnboardingComponent
import app.onboarding10.AppDependencies as OnboardingDependencies
import app.di.DaggerAppComponent as DaggerPlacesFeatureComponent
import app.di.PlacesDependencies as PlacesComponent
import app.di.PlacesEntryPoint as PlacesFeatureComponent
import app.di6.DaggerAppComponent as DaggerPlacesLauncherFeatureComponent
import app.di6.AppDependencies as PlacesLauncherComponent
import app.di6.ViewModelFactoryProvider as PlacesLauncherFeatureComponent
import app.inject.AppComponent as DaggerProfileFeatureComponent
import app.inject.ProfileDependencies as ProfileComponent
import app.inject.ViewModelFactoryProvider as ProfileFeatureComponent
import purchase.DaggerPurchaseFeatureComponent
import purchase.PurchaseFeatureDependencies as PurchaseDependencies
import purchase.di.PurchaseDependencies as PurchaseFeatureComponent
import purchases.DaggerPurchasesFeatureComponent
import purchases.PurchasesFeatureDependencies as PurchaseComponent
import app.purchase3.PurchaseComponent as PurchasesFeatureComponent
import component.AskAgainComponent
import component.DaggerAskAgainComponent
import scope.ActivityScope
import app.di.component.ViewModelComponent as DaggerScreenComponent
import app.di.component.ViewModelFactoryProvider as ScreenComponent
import app.di.component.FeatureDependencies as ScreenDependencies
import renriria.RenriRia
import app.di8.DaggerAppComponent as DaggerSecondInviteComponent
import app.di8.InviteDependencies as InviteComponent2
import app.di8.ViewModelFactoryProvider as SecondInviteComponent
import app.di2.DaggerAppComponent as DaggerStartupComponent
import app.di2.StartupDependencies as StartupComponent
import app.di2.AppComponent as StartupEntryPoint
import timezone.DaggerTimeZoneComponent
import timezone.TimeZoneComponent
import timezone.TimeZoneEditableComponent
import app.di.components.AppComponent as DaggerTrackingFeatureComponent
import app.di.components.AppDependencies as TrackingComponent
import app.di.components.ViewModelFactoryProvider as TrackingFeatureComponent
import app.inject.viewmodel.DaggerViewModelComponent as DaggerUnlockComponent
import app.inject.viewmodel.ViewModelFactoryProvider as UnlockComponent
import app.inject.viewmodel.UnlockDependencies as UnlockFeatureComponent
import app.profile.di.ProfileComponent as DaggerUnsubscribeComponent
import app.profile.di.UnsubscribeOfferViewModelProvider as UnsubscribeComponent
import app.profile.di.UnsubscribeOfferDependencies as UnsubscribeNavigationArgument

/**
 * Activity-level component; each feature component is built anew on every call,
 * with this component as its dependencies.
 */
@ActivityScope
abstract class InjectingActivity :
    AppComponent,
    ScreenDependencies,
    CheckInDependencies,
    TrackingComponent,
    DriveModeDependencies,
    InviteComponent,
    MapDependencies,
    InviteComponent2,
    InviteFlowComponent,
    PurchaseDependencies,
    HistoryEntryPoint,
    OnboardingDependencies,
    PlacesComponent,
    ProfileComponent,
    MainEntryPoint,
    TimeZoneEditableComponent,
    PlacesLauncherComponent,
    StartupEntryPoint,
    UnsubscribeNavigationArgument,
    PurchaseComponent,
    FlowDependencies,
    UnlockFeatureComponent,
    ActivitiesCardComponent,
    GroupFlowDependencies {

    /**
     * Passing this compiles only because the class lists the type this builder expects among its
     * supertypes, so dropping a supertype breaks the matching factory. Each call returns a new
     * component, so a caller that needs its scoped objects to stay the same must keep the instance
     * rather than call again.
     */
    fun applicationComponent(): ApplicationFeatureComponent = DaggerApplicationFeatureComponent.builder()
        .setModule(this)
        .build()

    fun screenComponent(): ScreenComponent = DaggerScreenComponent.builder()
        .setModule(this)
        .build()

    /**
     * The setter name is fixed by each feature's builder: setModule here, and elsewhere
     * setDependencies, appModule, componentModule, module, dependencies, setComponent or
     * appComponent. Renaming one means changing that builder too.
     */
    fun checkInComponent(): CheckInComponent = DaggerCheckInComponent.builder()
        .setModule(this)
        .build()

    /**
     * The only member here marked override, so it implements a property demanded by one of the
     * supertypes; the concrete subclass must supply the activity host.
     */
    abstract override val activityHolder: ActivityHost

    fun trackingComponent(): TrackingFeatureComponent =
        DaggerTrackingFeatureComponent.builder()
            .componentModule(this)
            .build()

    /**
     * The drive-mode, map, time-zone and ask-again factories return types imported without an
     * alias, while the other return types are aliased in the imports. Check the import list before
     * changing one.
     */
    fun driveModeComponent(): DriveModeComponent = DaggerDriveModeComponent.builder()
        .setDependencies(this)
        .build()

    fun activitiesCardComponent(): ActivitiesCardFeatureComponent = DaggerActivitiesCardFeatureComponent.builder()
        .setModule(this)
        .build()

    fun invitationComponent(): InvitationComponent = DaggerInvitationComponent.builder()
        .appModule(this)
        .build()

    fun placesLauncherComponent(): PlacesLauncherFeatureComponent = DaggerPlacesLauncherFeatureComponent.builder()
        .module(this)
        .build()

    fun mapComponent(): MapComponent = DaggerMapComponent.builder()
        .setDependencies(this)
        .build()

    fun inviteFlowComponent(): InviteFlowFeatureComponent = DaggerInviteFlowFeatureComponent.builder()
        .appModule(this)
        .build()

    /**
     * A further invite-related component besides invitationComponent and inviteFlowComponent; each
     * of the three has its own builder and its own interface in the supertype list.
     */
    fun secondInviteComponent(): SecondInviteComponent = DaggerSecondInviteComponent.builder()
        .setDependencies(this)
        .build()

    fun purchaseComponent(): PurchaseFeatureComponent = DaggerPurchaseFeatureComponent.builder()
        .setDependencies(this)
        .build()

    fun groupFlowComponent(): GroupFlowComponent = DaggerGroupFlowComponent.builder()
        .setDependencies(this)
        .build()

    fun historyComponent(): HistoryComponent = DaggerHistoryComponent.builder()
        .setModule(this)
        .build()

    /**
     * The entry here is newBuilder() rather than builder(), as it also is for profileComponent and
     * mainComponent; the entry name must match what that builder declares.
     */
    fun unlockComponent(): UnlockComponent = DaggerUnlockComponent.newBuilder()
        .dependencies(this)
        .build()

    fun onboardingComponent(): OnboardingComponent = DaggerOnboardingComponent.builder()
        .setModule(this)
        .build()

    fun placesComponent(): PlacesFeatureComponent = DaggerPlacesFeatureComponent.builder()
        .setModule(this)
        .build()

    fun profileComponent(): ProfileFeatureComponent = DaggerProfileFeatureComponent.newBuilder()
        .setComponent(this)
        .build()

    fun mainComponent(): MainComponent = DaggerMainComponent.newBuilder()
        .dependencies(this)
        .build()

    fun flowComponent(): FlowComponent = DaggerFlowComponent.builder()
        .setDependencies(this)
        .build()

    fun unsubscribeComponent(): UnsubscribeComponent = DaggerUnsubscribeComponent.builder()
        .setComponent(this)
        .build()

    /**
     * Returns TimeZoneComponent, while the supertype list carries TimeZoneEditableComponent; the
     * two are distinct imported types.
     */
    fun timeZoneComponent(): TimeZoneComponent = DaggerTimeZoneComponent.builder()
        .setDependencies(this)
        .build()

    fun startupComponent(): StartupComponent = DaggerStartupComponent.builder()
        .appComponent(this)
        .build()

    fun purchasesComponent(): PurchasesFeatureComponent = DaggerPurchasesFeatureComponent.builder()
        .setDependencies(this)
        .build()

    /**
     * Like the others, it receives this object, so its builder's parameter must be a type that
     * this class implements.
     */
    fun askAgainComponent(): AskAgainComponent = DaggerAskAgainComponent.builder()
        .setDependencies(this)
        .build()

    /**
     * Unlike activityHolder, the providers from here down carry no override, so they are members
     * of this class alone, and the concrete subclass must implement each one.
     */
    abstract fun getCallbacksListener(): ResultListener

    /**
     * This is the Cicerone NavigatorHolder; navigatorHolder() further down returns the app's own
     * flow NavigatorHolder, which is a different type.
     */
    abstract fun getNavigatorHolder(): NavigatorHolder

    abstract fun getSessionHolder(): AuthManager

    abstract fun getSchedulers(): IntentHolder

    abstract fun getNetworkReceiver(): NetworkChangeReceiver

    abstract fun getPushHandler(): NotificationHelper

    abstract val preferences: RenriRia

    abstract val billingClient: BillingManager

    abstract fun getViewModelFactory(): ViewModelProvider.Factory

    /**
     * Read by RootActivity: processes the intent the activity was opened with, and every new one.
     */
    abstract fun getIntentProcessor(): IntentProcessor

    abstract fun getUserInteractionTracker(): UserInteractionTracker

    /**
     * Called by RootActivity before super.onCreate, so what is built here exists before the
     * activity is created and before any fragment is restored.
     */
    abstract fun initEagerDependencies()

    /**
     * Abstract like initEagerDependencies; this class sets no order between the two.
     */
    abstract fun initEagerServices()

    /**
     * Read by LaunchScreenFragment, the container each flow screen is wrapped in.
     */
    abstract fun flowNavigator(): FlowNavigator

    /**
     * Router paired with flowNavigator(); both are abstract, so the subclass decides whether they
     * share one instance.
     */
    abstract fun router(): ScreenRouting

    abstract fun navigatorHolder(): FlowNavigatorHolder

    /**
     * Builds the concrete component: activityHost returns the builder so the call chains into
     * build, which yields an InjectingActivity exposing all the factories above.
     */
    interface ComponentBuilder {

        fun activityHost(activity: ActivityHost): ComponentBuilder

        fun build(): InjectingActivity

    }

}
