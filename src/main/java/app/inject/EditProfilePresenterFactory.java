package app.inject;

import androidx.lifecycle.ViewModel;

import app.analytics7.ProfileAnalytics;
import app.common.InitialsMapper;
import app.di9.AvatarFileProvider;
import app.di9.AvatarUpdateProvider;
import app.di9.CachedProfileProvider;
import app.di9.HasAvatarSupplier;
import app.di9.ProfileStreamProvider;
import app.di9.ProfileUpdateAction;
import app.flow.ScreenRouting;
import app.limits.CheckSuperPremiumSubscription;
import app.mvi.LoadingListener;

/**
 * Builds the edit-profile view model from eleven providers. Their order must match AppComponent's
 * create call and createProfilePresenter.
 */
public final class EditProfilePresenterFactory implements k70.c_2<ViewModel> {
    private final l70.a_2<ProfileUpdateAction> profileUpdateAction;
    private final l70.a_2<AvatarFileProvider> avatarFileProvider;
    private final l70.a_2<AvatarUpdateProvider> avatarUpdateProvider;
    private final l70.a_2<HasAvatarSupplier> hasAvatarSupplier;
    private final l70.a_2<CachedProfileProvider> cachedProfileProvider;
    private final l70.a_2<ProfileStreamProvider> profileStreamProvider;
    private final l70.a_2<CheckSuperPremiumSubscription> checkSuperPremiumSubscription;
    private final l70.a_2<InitialsMapper> initialsMapper;
    private final l70.a_2<ScreenRouting> screenRouting;
    private final l70.a_2<LoadingListener> loadingListener;
    private final l70.a_2<ProfileAnalytics> profileAnalytics;

    public EditProfilePresenterFactory(l70.a_2<ProfileUpdateAction> profileUpdateAction, l70.a_2<AvatarFileProvider> avatarFileProvider, l70.a_2<AvatarUpdateProvider> avatarUpdateProvider, l70.a_2<HasAvatarSupplier> hasAvatarSupplier, l70.a_2<CachedProfileProvider> cachedProfileProvider, l70.a_2<ProfileStreamProvider> profileStreamProvider, l70.a_2<CheckSuperPremiumSubscription> checkSuperPremiumSubscription, l70.a_2<InitialsMapper> initialsMapper, l70.a_2<ScreenRouting> screenRouting, l70.a_2<LoadingListener> loadingListener, l70.a_2<ProfileAnalytics> profileAnalytics) {
        this.profileUpdateAction = profileUpdateAction;
        this.avatarFileProvider = avatarFileProvider;
        this.avatarUpdateProvider = avatarUpdateProvider;
        this.hasAvatarSupplier = hasAvatarSupplier;
        this.cachedProfileProvider = cachedProfileProvider;
        this.profileStreamProvider = profileStreamProvider;
        this.checkSuperPremiumSubscription = checkSuperPremiumSubscription;
        this.initialsMapper = initialsMapper;
        this.screenRouting = screenRouting;
        this.loadingListener = loadingListener;
        this.profileAnalytics = profileAnalytics;
    }

    public static EditProfilePresenterFactory create(l70.a_2<ProfileUpdateAction> profileUpdateAction, l70.a_2<AvatarFileProvider> avatarFileProvider, l70.a_2<AvatarUpdateProvider> avatarUpdateProvider, l70.a_2<HasAvatarSupplier> hasAvatarSupplier, l70.a_2<CachedProfileProvider> cachedProfileProvider, l70.a_2<ProfileStreamProvider> profileStreamProvider, l70.a_2<CheckSuperPremiumSubscription> checkSuperPremiumSubscription, l70.a_2<InitialsMapper> initialsMapper, l70.a_2<ScreenRouting> screenRouting, l70.a_2<LoadingListener> loadingListener, l70.a_2<ProfileAnalytics> profileAnalytics) {
        return new EditProfilePresenterFactory(profileUpdateAction, avatarFileProvider, avatarUpdateProvider, hasAvatarSupplier, cachedProfileProvider, profileStreamProvider, checkSuperPremiumSubscription, initialsMapper, screenRouting, loadingListener, profileAnalytics);
    }

    /**
     * Passes all eleven arguments, in this order, to createProfilePresenter and returns the result
     * through k70.f_2.e. The declared types all differ, so a reordering fails to compile rather
     * than silently misassigning, unless one type extends another.
     */
    public static ViewModel provideViewModel(ProfileUpdateAction profileUpdateAction, AvatarFileProvider avatarFileProvider, AvatarUpdateProvider avatarUpdateProvider, HasAvatarSupplier hasAvatarSupplier, CachedProfileProvider cachedProfileProvider, ProfileStreamProvider profileStreamProvider, CheckSuperPremiumSubscription checkSuperPremiumSubscription, InitialsMapper initialsMapper, ScreenRouting screenRouting, LoadingListener loadingListener, ProfileAnalytics profileAnalytics) {
        return k70.f_2.e(PresenterFactory.INSTANCE.createProfilePresenter(profileUpdateAction, avatarFileProvider, avatarUpdateProvider, hasAvatarSupplier, cachedProfileProvider, profileStreamProvider, checkSuperPremiumSubscription, initialsMapper, screenRouting, loadingListener, profileAnalytics));
    }

    @Override
    public ViewModel get() {
        // Every call resolves all eleven providers again. That includes the initials mapper, which
        // AppComponent builds with no inputs, and the analytics provider, which calls
        // createAnalytics anew.
        return provideViewModel(this.profileUpdateAction.get(), this.avatarFileProvider.get(), this.avatarUpdateProvider.get(), this.hasAvatarSupplier.get(), this.cachedProfileProvider.get(), this.profileStreamProvider.get(), this.checkSuperPremiumSubscription.get(), this.initialsMapper.get(), this.screenRouting.get(), this.loadingListener.get(), this.profileAnalytics.get());
    }
}
