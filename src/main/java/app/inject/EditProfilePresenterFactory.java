/*
 * Creates the edit-profile ViewModel from eleven providers. create stores them, and each get()
 * asks every provider for a value in declaration order. It then passes the values to
 * provideViewModel, which delegates to PresenterFactory.INSTANCE.createProfilePresenter and
 * rejects a null result. AppComponent wraps this factory in DoubleCheck, so there its get() yields
 * one instance per component.
 */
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
 * Holds only providers and no ViewModel, so each get() calls createProfilePresenter again unless
 * the caller memoizes the result.
 */
public final class EditProfilePresenterFactory implements dagger.internal.Factory<ViewModel> {
    private final javax.inject.Provider<ProfileUpdateAction> profileUpdateAction;
    private final javax.inject.Provider<AvatarFileProvider> avatarFileProvider;
    private final javax.inject.Provider<AvatarUpdateProvider> avatarUpdateProvider;
    private final javax.inject.Provider<HasAvatarSupplier> hasAvatarSupplier;
    private final javax.inject.Provider<CachedProfileProvider> cachedProfileProvider;
    private final javax.inject.Provider<ProfileStreamProvider> profileStreamProvider;
    private final javax.inject.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscription;
    private final javax.inject.Provider<InitialsMapper> initialsMapper;
    private final javax.inject.Provider<ScreenRouting> screenRouting;
    private final javax.inject.Provider<LoadingListener> loadingListener;
    private final javax.inject.Provider<ProfileAnalytics> profileAnalytics;

    /**
     * Stores the providers as given without calling any of them, so constructing the factory
     * fetches nothing.
     */
    public EditProfilePresenterFactory(javax.inject.Provider<ProfileUpdateAction> profileUpdateAction, javax.inject.Provider<AvatarFileProvider> avatarFileProvider, javax.inject.Provider<AvatarUpdateProvider> avatarUpdateProvider, javax.inject.Provider<HasAvatarSupplier> hasAvatarSupplier, javax.inject.Provider<CachedProfileProvider> cachedProfileProvider, javax.inject.Provider<ProfileStreamProvider> profileStreamProvider, javax.inject.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscription, javax.inject.Provider<InitialsMapper> initialsMapper, javax.inject.Provider<ScreenRouting> screenRouting, javax.inject.Provider<LoadingListener> loadingListener, javax.inject.Provider<ProfileAnalytics> profileAnalytics) {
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

    /**
     * Static wrapper over the constructor. AppComponent calls it with
     * InitialsMapperFactory.create() in the eighth slot.
     */
    public static EditProfilePresenterFactory create(javax.inject.Provider<ProfileUpdateAction> profileUpdateAction, javax.inject.Provider<AvatarFileProvider> avatarFileProvider, javax.inject.Provider<AvatarUpdateProvider> avatarUpdateProvider, javax.inject.Provider<HasAvatarSupplier> hasAvatarSupplier, javax.inject.Provider<CachedProfileProvider> cachedProfileProvider, javax.inject.Provider<ProfileStreamProvider> profileStreamProvider, javax.inject.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscription, javax.inject.Provider<InitialsMapper> initialsMapper, javax.inject.Provider<ScreenRouting> screenRouting, javax.inject.Provider<LoadingListener> loadingListener, javax.inject.Provider<ProfileAnalytics> profileAnalytics) {
        return new EditProfilePresenterFactory(profileUpdateAction, avatarFileProvider, avatarUpdateProvider, hasAvatarSupplier, cachedProfileProvider, profileStreamProvider, checkSuperPremiumSubscription, initialsMapper, screenRouting, loadingListener, profileAnalytics);
    }

    /**
     * Passes all eleven arguments, in this order, to createProfilePresenter and returns the result
     * through dagger.internal.Preconditions.e. The declared types all differ, so a reordering fails to compile rather
     * than silently misassigning, unless one type extends another.
     */
    public static ViewModel provideViewModel(ProfileUpdateAction profileUpdateAction, AvatarFileProvider avatarFileProvider, AvatarUpdateProvider avatarUpdateProvider, HasAvatarSupplier hasAvatarSupplier, CachedProfileProvider cachedProfileProvider, ProfileStreamProvider profileStreamProvider, CheckSuperPremiumSubscription checkSuperPremiumSubscription, InitialsMapper initialsMapper, ScreenRouting screenRouting, LoadingListener loadingListener, ProfileAnalytics profileAnalytics) {
        // checkNotNullFromProvides throws a NullPointerException if createProfilePresenter returns
        // null, so callers never receive a null ViewModel from here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PresenterFactory.INSTANCE.createProfilePresenter(profileUpdateAction, avatarFileProvider, avatarUpdateProvider, hasAvatarSupplier, cachedProfileProvider, profileStreamProvider, checkSuperPremiumSubscription, initialsMapper, screenRouting, loadingListener, profileAnalytics));
    }

    @Override
    public ViewModel get() {
        // Arguments are evaluated left to right, so profileUpdateAction.get() runs first, and if
        // an earlier provider throws, later ones are never called. With AppComponent's providers,
        // each call fetches dependencies getters such as getUserProfileRepository again.
        return provideViewModel(this.profileUpdateAction.get(), this.avatarFileProvider.get(), this.avatarUpdateProvider.get(), this.hasAvatarSupplier.get(), this.cachedProfileProvider.get(), this.profileStreamProvider.get(), this.checkSuperPremiumSubscription.get(), this.initialsMapper.get(), this.screenRouting.get(), this.loadingListener.get(), this.profileAnalytics.get());
    }
}
