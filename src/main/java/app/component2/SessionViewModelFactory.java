/*
 * Assembles a ViewModel by passing eight dependencies to MapModule2.createAccessLocationViewModel:
 * location-permission objects, analytics, profile data, initials mapping and the Context. The
 * constructor stores eight providers. get() resolves them and forwards the values to the static
 * provideViewModel, which makes the module call and throws NullPointerException on a null result.
 * The first dependency, LocationAnalytics, is the type RepositoryFactory2 produces. The
 * constructor, create, provideViewModel and the module call share one parameter order.
 */
package app.component2;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.common.InitialsMapper;
import app.location3.LocationAnalytics;
import app.locationsetup.LocationPermissionRequester;
import app.locationsetup.LocationPermissionSetter;
import app.locationsetup.LocationPermissionSupplier;
import app.location4.LocationPermissionState;
import app.di9.ProfileStreamProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionViewModelFactory implements Factory<ViewModel> {
    /**
     * Holds the locationAnalytics provider, resolved first in get().
     */
    private final Provider<LocationAnalytics> provider;

    /**
     * Holds the permissionSetter provider, second in every parameter list.
     */
    private final Provider<LocationPermissionSetter> sessionStore;

    private final Provider<ProfileStreamProvider> accountStore;

    private final Provider<InitialsMapper> userRepository;

    /**
     * Holds the permissionRequester provider, fifth in every parameter list.
     */
    private final Provider<LocationPermissionRequester> tokenStore;

    private final Provider<LocationPermissionSupplier> preferences;

    /**
     * Holds the permissionState provider, seventh in every parameter list.
     */
    private final Provider<LocationPermissionState> syncClient;

    /**
     * Holds the Context provider, last in every list and last resolved.
     */
    private final Provider<Context> appContext;

    /**
     * Only stores the providers; nothing is resolved until get(). The field names differ from the
     * parameter names, so the assignments below define the mapping: permissionSetter goes to
     * sessionStore and permissionState to syncClient.
     */
    public SessionViewModelFactory(Provider<LocationAnalytics> locationAnalytics, Provider<LocationPermissionSetter> permissionSetter,
                                   Provider<ProfileStreamProvider> profileStreamProvider, Provider<InitialsMapper> initialsMapper,
                                   Provider<LocationPermissionRequester> permissionRequester, Provider<LocationPermissionSupplier> permissionSupplier,
                                   Provider<LocationPermissionState> permissionState, Provider<Context> context) {
        provider = locationAnalytics;
        sessionStore = permissionSetter;
        accountStore = profileStreamProvider;
        userRepository = initialsMapper;
        tokenStore = permissionRequester;
        preferences = permissionSupplier;
        syncClient = permissionState;
        appContext = context;
    }

    /**
     * Static counterpart of the constructor; it forwards the eight providers in the same order.
     */
    public static SessionViewModelFactory create(Provider<LocationAnalytics> locationAnalytics, Provider<LocationPermissionSetter> permissionSetter,
                                                 Provider<ProfileStreamProvider> profileStreamProvider, Provider<InitialsMapper> initialsMapper,
                                                 Provider<LocationPermissionRequester> permissionRequester, Provider<LocationPermissionSupplier> permissionSupplier,
                                                 Provider<LocationPermissionState> permissionState, Provider<Context> context) {
        return new SessionViewModelFactory(locationAnalytics, permissionSetter, profileStreamProvider, initialsMapper,
                permissionRequester, permissionSupplier, permissionState, context);
    }

    /**
     * Lets a caller with resolved values build the ViewModel directly. Context is the last
     * parameter here, whereas ContextViewModelFactory takes it first.
     */
    public static ViewModel provideViewModel(LocationAnalytics locationAnalytics, LocationPermissionSetter permissionSetter,
                                             ProfileStreamProvider profileStreamProvider, InitialsMapper initialsMapper,
                                             LocationPermissionRequester permissionRequester, LocationPermissionSupplier permissionSupplier,
                                             LocationPermissionState permissionState, Context context) {
        return Preconditions.checkNotNullFromProvides(MapModule2.INSTANCE.createAccessLocationViewModel(locationAnalytics,
                permissionSetter, profileStreamProvider, initialsMapper, permissionRequester, permissionSupplier,
                permissionState, context));
    }

    @Override
    public ViewModel get() {
        // Resolves all eight providers left to right on every call. If one throws, the later ones
        // are not asked and the module is not called.
        return provideViewModel(provider.get(), sessionStore.get(), accountStore.get(), userRepository.get(), tokenStore.get(),
                preferences.get(), syncClient.get(), appContext.get());
    }
}
