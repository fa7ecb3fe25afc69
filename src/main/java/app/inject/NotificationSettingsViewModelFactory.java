package app.inject;

import androidx.lifecycle.ViewModel;

import app.analytics7.ProfileAnalytics;
import app.di9.NotificationSettingsUpdater;
import app.di9.NotificationsCompletableProvider;
import app.di9.ProfileNotificationsCompletableSupplier;
import app.di9.ProfileNotificationsSettingsSupplier;
import app.flow.FlowNavigator;

/**
 * Builds the notification-settings view model. In AppComponent, four of its six inputs come from
 * one notification settings repository provider.
 */
public final class NotificationSettingsViewModelFactory implements k70.c_2<ViewModel> {
    private final l70.a_2<FlowNavigator> flowNavigatorProvider;
    private final l70.a_2<ProfileNotificationsSettingsSupplier> profileNotificationsSettingsSupplier;
    private final l70.a_2<NotificationSettingsUpdater> notificationSettingsUpdater;
    private final l70.a_2<NotificationsCompletableProvider> notificationsCompletableProvider;
    private final l70.a_2<ProfileNotificationsCompletableSupplier> profileNotificationsCompletableSupplier;
    private final l70.a_2<ProfileAnalytics> profileAnalytics;

    public NotificationSettingsViewModelFactory(l70.a_2<FlowNavigator> flowNavigatorProvider, l70.a_2<ProfileNotificationsSettingsSupplier> profileNotificationsSettingsSupplier, l70.a_2<NotificationSettingsUpdater> notificationSettingsUpdater, l70.a_2<NotificationsCompletableProvider> notificationsCompletableProvider, l70.a_2<ProfileNotificationsCompletableSupplier> profileNotificationsCompletableSupplier, l70.a_2<ProfileAnalytics> profileAnalytics) {
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.profileNotificationsSettingsSupplier = profileNotificationsSettingsSupplier;
        this.notificationSettingsUpdater = notificationSettingsUpdater;
        this.notificationsCompletableProvider = notificationsCompletableProvider;
        this.profileNotificationsCompletableSupplier = profileNotificationsCompletableSupplier;
        this.profileAnalytics = profileAnalytics;
    }

    public static NotificationSettingsViewModelFactory create(l70.a_2<FlowNavigator> flowNavigatorProvider, l70.a_2<ProfileNotificationsSettingsSupplier> profileNotificationsSettingsSupplier, l70.a_2<NotificationSettingsUpdater> notificationSettingsUpdater, l70.a_2<NotificationsCompletableProvider> notificationsCompletableProvider, l70.a_2<ProfileNotificationsCompletableSupplier> profileNotificationsCompletableSupplier, l70.a_2<ProfileAnalytics> profileAnalytics) {
        return new NotificationSettingsViewModelFactory(flowNavigatorProvider, profileNotificationsSettingsSupplier, notificationSettingsUpdater, notificationsCompletableProvider, profileNotificationsCompletableSupplier, profileAnalytics);
    }

    /**
     * Static, so it needs no factory instance. The arguments go to
     * createNotificationSettingsPresenter in this same order, and the result passes through
     * k70.f_2.e.
     */
    public static ViewModel provideViewModel(FlowNavigator flowNavigator, ProfileNotificationsSettingsSupplier profileNotificationsSettingsSupplier, NotificationSettingsUpdater notificationSettingsUpdater, NotificationsCompletableProvider notificationsCompletableProvider, ProfileNotificationsCompletableSupplier profileNotificationsCompletableSupplier, ProfileAnalytics profileAnalytics) {
        return k70.f_2.e(PresenterFactory.INSTANCE.createNotificationSettingsPresenter(flowNavigator, profileNotificationsSettingsSupplier, notificationSettingsUpdater, notificationsCompletableProvider, profileNotificationsCompletableSupplier, profileAnalytics));
    }

    @Override
    public ViewModel get() {
        // Resolves all six providers on each call, in parameter order, so each view model gets
        // fresh results from them.
        return provideViewModel(this.flowNavigatorProvider.get(), this.profileNotificationsSettingsSupplier.get(), this.notificationSettingsUpdater.get(), this.notificationsCompletableProvider.get(), this.profileNotificationsCompletableSupplier.get(), this.profileAnalytics.get());
    }
}
