/*
 * Builds the notification-settings ViewModel from six providers. get() pulls one value from each
 * in declaration order, and provideViewModel forwards them to
 * PresenterFactory.INSTANCE.createNotificationSettingsPresenter, throwing if that returns null.
 * AppComponent memoizes this factory with DoubleCheck.
 */
package app.inject;

import androidx.lifecycle.ViewModel;

import app.analytics7.ProfileAnalytics;
import app.di9.NotificationSettingsUpdater;
import app.di9.NotificationsCompletableProvider;
import app.di9.ProfileNotificationsCompletableSupplier;
import app.di9.ProfileNotificationsSettingsSupplier;
import app.flow.FlowNavigator;

/**
 * The fields keep the providers, not their values, so every get() resolves the whole input set
 * again.
 */
public final class NotificationSettingsViewModelFactory implements dagger.internal.Factory<ViewModel> {
    private final javax.inject.Provider<FlowNavigator> flowNavigatorProvider;
    private final javax.inject.Provider<ProfileNotificationsSettingsSupplier> profileNotificationsSettingsSupplier;
    private final javax.inject.Provider<NotificationSettingsUpdater> notificationSettingsUpdater;
    private final javax.inject.Provider<NotificationsCompletableProvider> notificationsCompletableProvider;
    private final javax.inject.Provider<ProfileNotificationsCompletableSupplier> profileNotificationsCompletableSupplier;
    private final javax.inject.Provider<ProfileAnalytics> profileAnalytics;

    public NotificationSettingsViewModelFactory(javax.inject.Provider<FlowNavigator> flowNavigatorProvider, javax.inject.Provider<ProfileNotificationsSettingsSupplier> profileNotificationsSettingsSupplier, javax.inject.Provider<NotificationSettingsUpdater> notificationSettingsUpdater, javax.inject.Provider<NotificationsCompletableProvider> notificationsCompletableProvider, javax.inject.Provider<ProfileNotificationsCompletableSupplier> profileNotificationsCompletableSupplier, javax.inject.Provider<ProfileAnalytics> profileAnalytics) {
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.profileNotificationsSettingsSupplier = profileNotificationsSettingsSupplier;
        this.notificationSettingsUpdater = notificationSettingsUpdater;
        this.notificationsCompletableProvider = notificationsCompletableProvider;
        this.profileNotificationsCompletableSupplier = profileNotificationsCompletableSupplier;
        this.profileAnalytics = profileAnalytics;
    }

    /**
     * Static wrapper over the constructor, matching how AppComponent creates the other factories.
     */
    public static NotificationSettingsViewModelFactory create(javax.inject.Provider<FlowNavigator> flowNavigatorProvider, javax.inject.Provider<ProfileNotificationsSettingsSupplier> profileNotificationsSettingsSupplier, javax.inject.Provider<NotificationSettingsUpdater> notificationSettingsUpdater, javax.inject.Provider<NotificationsCompletableProvider> notificationsCompletableProvider, javax.inject.Provider<ProfileNotificationsCompletableSupplier> profileNotificationsCompletableSupplier, javax.inject.Provider<ProfileAnalytics> profileAnalytics) {
        return new NotificationSettingsViewModelFactory(flowNavigatorProvider, profileNotificationsSettingsSupplier, notificationSettingsUpdater, notificationsCompletableProvider, profileNotificationsCompletableSupplier, profileAnalytics);
    }

    /**
     * Static, so it needs no factory instance. The arguments go to
     * createNotificationSettingsPresenter in this same order, and the result passes through
     * dagger.internal.Preconditions.e.
     */
    public static ViewModel provideViewModel(FlowNavigator flowNavigator, ProfileNotificationsSettingsSupplier profileNotificationsSettingsSupplier, NotificationSettingsUpdater notificationSettingsUpdater, NotificationsCompletableProvider notificationsCompletableProvider, ProfileNotificationsCompletableSupplier profileNotificationsCompletableSupplier, ProfileAnalytics profileAnalytics) {
        // checkNotNullFromProvides turns a null from createNotificationSettingsPresenter into a
        // NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PresenterFactory.INSTANCE.createNotificationSettingsPresenter(flowNavigator, profileNotificationsSettingsSupplier, notificationSettingsUpdater, notificationsCompletableProvider, profileNotificationsCompletableSupplier, profileAnalytics));
    }

    @Override
    public ViewModel get() {
        // Evaluated left to right: flowNavigatorProvider.get() runs first and
        // profileAnalytics.get() runs last, and an exception from one stops the rest.
        return provideViewModel(this.flowNavigatorProvider.get(), this.profileNotificationsSettingsSupplier.get(), this.notificationSettingsUpdater.get(), this.notificationsCompletableProvider.get(), this.profileNotificationsCompletableSupplier.get(), this.profileAnalytics.get());
    }
}
