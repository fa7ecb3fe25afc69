package app.component

import activitiescard.ActivitiesCardComponent
import activitiescard.ActivitiesCardFeatureComponent
import activitiescard.DaggerActivitiesCardFeatureComponent
import androidx.lifecycle.ViewModelProvider
import app.activity.ActivityHost
import app.activity.ResultListener
import app.auth7.AuthManager
import app.contacts.IntentHolder
import application.AppComponent
import application.ApplicationFeatureComponent
import application.DaggerApplicationFeatureComponent
import billing.BillingManager
import checkin.CheckInComponent
import app.checkin.di.CheckInDependencies
import checkin.DaggerCheckInComponent
import com.dradario.familytracker.common.network.receiver.NetworkChangeReceiver
import com.dradario.familytracker.push.NotificationHelper
import drivemode.DaggerDriveModeComponent
import app.di.main.DriveModeComponent
import app.di.main.DriveModeDependencies
import flow.DaggerFlowComponent
import flow.FlowComponent
import app.flow3.FlowDependencies
import groupflow.DaggerGroupFlowComponent
import groupflow.GroupFlowComponent
import group.creation.GroupFlowDependencies
import history.DaggerHistoryComponent
import history.HistoryComponent
import app.component2.HistoryEntryPoint
import invitation.DaggerInvitationComponent
import invitation.InvitationComponent
import invitation.InviteComponent
import inviteflow.DaggerInviteFlowFeatureComponent
import app.di7.InviteFlowComponent
import inviteflow.InviteFlowFeatureComponent
import main.DaggerMainComponent
import main.MainComponent
import main.MainEntryPoint
import map.DaggerMapComponent
import app.di.service.MapComponent
import app.di.service.MapDependencies
import navigator.NavigatorHolder
import onboarding.DaggerOnboardingComponent
import onboarding.OnboardingComponent
import onboarding.OnboardingDependencies
import places.DaggerPlacesFeatureComponent
import places.PlacesComponent
import places.PlacesFeatureComponent
import placeslauncher.DaggerPlacesLauncherFeatureComponent
import placeslauncher.PlacesLauncherComponent
import placeslauncher.PlacesLauncherFeatureComponent
import profile.DaggerProfileFeatureComponent
import app.profile.di.ProfileComponent
import profile.ProfileFeatureComponent
import purchase.DaggerPurchaseFeatureComponent
import purchase.di.PurchaseDependencies
import purchase.PurchaseFeatureComponent
import purchases.DaggerPurchasesFeatureComponent
import app.purchase3.PurchaseComponent
import purchases.PurchasesFeatureComponent
import scope.ActivityScope
import screen.DaggerScreenComponent
import screen.ScreenComponent
import screen.ScreenDependencies
import renriria.RenriRia
import secondinvite.DaggerSecondInviteComponent
import secondinvite.InviteComponent2
import secondinvite.SecondInviteComponent
import startup.DaggerStartupComponent
import startup.StartupComponent
import startup.StartupEntryPoint
import timezone.DaggerTimeZoneComponent
import timezone.TimeZoneComponent
import timezone.TimeZoneEditableComponent
import tracking.DaggerTrackingFeatureComponent
import tracking.TrackingComponent
import tracking.TrackingFeatureComponent
import unlockfeature.DaggerUnlockComponent
import unlockfeature.UnlockComponent
import unlockfeature.UnlockFeatureComponent
import unsubscribe.DaggerUnsubscribeComponent
import unsubscribe.UnsubscribeComponent
import unsubscribe.UnsubscribeNavigationArgument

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
     * Each call builds a new feature component, so two calls never share instances, even ones
     * scoped inside the feature. Keep the result if one graph must live for the whole screen.
     */
    fun applicationComponent(): ApplicationFeatureComponent = DaggerApplicationFeatureComponent.builder()
        .setDependencies(this)
        .build()

    fun screenComponent(): ScreenComponent = DaggerScreenComponent.builder()
        .setDependencies(this)
        .build()

    fun checkInComponent(): CheckInComponent = DaggerCheckInComponent.builder()
        .setDependencies(this)
        .build()

    /**
     * This is declared again as abstract so the subclass built through ComponentBuilder has to
     * supply the host. The feature components built here reach it only through this class.
     */
    abstract override fun getActivityHolder(): ActivityHost

    fun trackingComponent(): TrackingFeatureComponent =
        DaggerTrackingFeatureComponent.builder()
            .setDependencies(this)
            .build()

    fun driveModeComponent(): DriveModeComponent = DaggerDriveModeComponent.builder()
        .setDependencies(this)
        .build()

    fun activitiesCardComponent(): ActivitiesCardFeatureComponent = DaggerActivitiesCardFeatureComponent.builder()
        .setDependencies(this)
        .build()

    fun invitationComponent(): InvitationComponent = DaggerInvitationComponent.builder()
        .setDependencies(this)
        .build()

    fun placesLauncherComponent(): PlacesLauncherFeatureComponent = DaggerPlacesLauncherFeatureComponent.builder()
        .setDependencies(this)
        .build()

    fun mapComponent(): MapComponent = DaggerMapComponent.builder()
        .setDependencies(this)
        .build()

    fun inviteFlowComponent(): InviteFlowFeatureComponent = DaggerInviteFlowFeatureComponent.builder()
        .setDependencies(this)
        .build()

    fun secondInviteComponent(): SecondInviteComponent = DaggerSecondInviteComponent.builder()
        .setDependencies(this)
        .build()

    /**
     * This is separate from purchasesComponent(). The two build different feature components from
     * the same dependencies.
     */
    fun purchaseComponent(): PurchaseFeatureComponent = DaggerPurchaseFeatureComponent.builder()
        .setDependencies(this)
        .build()

    fun groupFlowComponent(): GroupFlowComponent = DaggerGroupFlowComponent.builder()
        .setDependencies(this)
        .build()

    fun historyComponent(): HistoryComponent = DaggerHistoryComponent.builder()
        .setDependencies(this)
        .build()

    fun unlockComponent(): UnlockComponent = DaggerUnlockComponent.builder()
        .setDependencies(this)
        .build()

    fun onboardingComponent(): OnboardingComponent = DaggerOnboardingComponent.builder()
        .setDependencies(this)
        .build()

    fun placesComponent(): PlacesFeatureComponent = DaggerPlacesFeatureComponent.builder()
        .setDependencies(this)
        .build()

    fun profileComponent(): ProfileFeatureComponent = DaggerProfileFeatureComponent.builder()
        .setDependencies(this)
        .build()

    fun mainComponent(): MainComponent = DaggerMainComponent.builder()
        .setDependencies(this)
        .build()

    fun flowComponent(): FlowComponent = DaggerFlowComponent.builder()
        .setDependencies(this)
        .build()

    fun unsubscribeComponent(): UnsubscribeComponent = DaggerUnsubscribeComponent.builder()
        .setDependencies(this)
        .build()

    fun timeZoneComponent(): TimeZoneComponent = DaggerTimeZoneComponent.builder()
        .setDependencies(this)
        .build()

    fun startupComponent(): StartupComponent = DaggerStartupComponent.builder()
        .setDependencies(this)
        .build()

    fun purchasesComponent(): PurchasesFeatureComponent = DaggerPurchasesFeatureComponent.builder()
        .setDependencies(this)
        .build()

    /**
     * These members have no body here, so every concrete InjectingActivity must provide them.
     * Feature components see them only through the interfaces this class implements.
     */
    abstract val resultListener: ResultListener

    abstract val navigatorHolder: NavigatorHolder

    abstract val authManager: AuthManager

    /**
     * The type is IntentHolder despite the name. Callers get exactly that type.
     */
    abstract val schedulers: IntentHolder

    abstract val networkReceiver: NetworkChangeReceiver

    abstract val pushHandler: NotificationHelper

    abstract val preferences: RenriRia

    abstract val billingClient: BillingManager

    abstract val viewModelFactory: ViewModelProvider.Factory

    /**
     * setActivity returns the builder so calls can be chained. build() yields the concrete
     * subclass that fills in the abstract members above.
     */
    interface ComponentBuilder {

        fun setActivity(activity: ActivityHost): ComponentBuilder

        fun build(): InjectingActivity

    }

}
