/*
 * Creates DriveModePresenter instances from ten inputs by delegating to
 * DriveModeModule.INSTANCE.provideDriveModeComponent. The instance form stores ten providers and,
 * on each get(), asks each of them in parameter order. It then passes the results to the static
 * providePresenter, which also accepts values that are already built. Because ComponentFactory
 * wires this factory at the top of its graph, the order of the get() calls below is the order in
 * which the presenter's inputs are produced.
 */
package app.di.main;

import app.drivemode3.DriveModeController;
import app.drivemode3.PurchaseCompletable;

import app.drivemode.DriveModePresenter;

import app.location4.LocationPermissionState;

import app.locationsetup.PermissionCheckSupplier;
import app.locationsetup.PlacementPromptChecker;

import app.limits.ActiveGroupPremium;
import app.limits.PremiumAndProfileZip;

import location.sync.MaxSpeedLoader;
import location.sync.SetMaxSpeedUseCase;
import location.sync.SwitchFeatureUseCase;

/**
 * Turns ten providers into a DriveModePresenter. ComponentFactory wraps this factory with
 * dagger.internal.DoubleCheck.c; get() itself keeps nothing between calls.
 */
public final class DriveModePresenterFactory implements dagger.internal.Factory<DriveModePresenter> {
    /**
     * The component passes dagger.internal.Provider objects, which these javax.inject.Provider
     * fields accept. Nothing is fetched from them until get().
     */
    private final javax.inject.Provider<MaxSpeedLoader> maxSpeedLoaderProvider;
    private final javax.inject.Provider<SwitchFeatureUseCase> switchFeatureUseCaseProvider;
    private final javax.inject.Provider<PlacementPromptChecker> placementPromptCheckerProvider;
    private final javax.inject.Provider<PermissionCheckSupplier> permissionCheckSupplierProvider;
    private final javax.inject.Provider<SetMaxSpeedUseCase> setMaxSpeedUseCaseProvider;
    private final javax.inject.Provider<ActiveGroupPremium> activeGroupPremiumProvider;
    private final javax.inject.Provider<LocationPermissionState> locationPermissionStateProvider;
    private final javax.inject.Provider<PurchaseCompletable> purchaseCompletableProvider;
    private final javax.inject.Provider<DriveModeController> driveModeControllerProvider;
    private final javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider;

    /**
     * Stores the providers without calling them or checking them for null. A null provider fails
     * only when get() reaches it.
     */
    public DriveModePresenterFactory(javax.inject.Provider<MaxSpeedLoader> maxSpeedLoaderProvider, javax.inject.Provider<SwitchFeatureUseCase> switchFeatureUseCaseProvider, javax.inject.Provider<PlacementPromptChecker> placementPromptCheckerProvider, javax.inject.Provider<PermissionCheckSupplier> permissionCheckSupplierProvider, javax.inject.Provider<SetMaxSpeedUseCase> setMaxSpeedUseCaseProvider, javax.inject.Provider<ActiveGroupPremium> activeGroupPremiumProvider, javax.inject.Provider<LocationPermissionState> locationPermissionStateProvider, javax.inject.Provider<PurchaseCompletable> purchaseCompletableProvider, javax.inject.Provider<DriveModeController> driveModeControllerProvider, javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider) {
        this.maxSpeedLoaderProvider = maxSpeedLoaderProvider;
        this.switchFeatureUseCaseProvider = switchFeatureUseCaseProvider;
        this.placementPromptCheckerProvider = placementPromptCheckerProvider;
        this.permissionCheckSupplierProvider = permissionCheckSupplierProvider;
        this.setMaxSpeedUseCaseProvider = setMaxSpeedUseCaseProvider;
        this.activeGroupPremiumProvider = activeGroupPremiumProvider;
        this.locationPermissionStateProvider = locationPermissionStateProvider;
        this.purchaseCompletableProvider = purchaseCompletableProvider;
        this.driveModeControllerProvider = driveModeControllerProvider;
        this.premiumAndProfileZipProvider = premiumAndProfileZipProvider;
    }

    /**
     * Every one of the ten parameters is a Provider of a different type, so passing providers in
     * the wrong order does not compile.
     */
    public static DriveModePresenterFactory create(javax.inject.Provider<MaxSpeedLoader> maxSpeedLoaderProvider, javax.inject.Provider<SwitchFeatureUseCase> switchFeatureUseCaseProvider, javax.inject.Provider<PlacementPromptChecker> placementPromptCheckerProvider, javax.inject.Provider<PermissionCheckSupplier> permissionCheckSupplierProvider, javax.inject.Provider<SetMaxSpeedUseCase> setMaxSpeedUseCaseProvider, javax.inject.Provider<ActiveGroupPremium> activeGroupPremiumProvider, javax.inject.Provider<LocationPermissionState> locationPermissionStateProvider, javax.inject.Provider<PurchaseCompletable> purchaseCompletableProvider, javax.inject.Provider<DriveModeController> driveModeControllerProvider, javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider) {
        return new DriveModePresenterFactory(maxSpeedLoaderProvider, switchFeatureUseCaseProvider, placementPromptCheckerProvider, permissionCheckSupplierProvider, setMaxSpeedUseCaseProvider, activeGroupPremiumProvider, locationPermissionStateProvider, purchaseCompletableProvider, driveModeControllerProvider, premiumAndProfileZipProvider);
    }

    /**
     * Takes the ten values already resolved. Null arguments are passed through unchecked, while a
     * null result from the module throws NullPointerException.
     */
    public static DriveModePresenter providePresenter(MaxSpeedLoader maxSpeedLoader, SwitchFeatureUseCase switchFeatureUseCase, PlacementPromptChecker placementPromptChecker, PermissionCheckSupplier permissionCheckSupplier, SetMaxSpeedUseCase setMaxSpeedUseCase, ActiveGroupPremium activeGroupPremium, LocationPermissionState locationPermissionState, PurchaseCompletable purchaseCompletable, DriveModeController driveModeController, PremiumAndProfileZip premiumAndProfileZip) {
        // Construction is left to DriveModeModule.instance, and the result passes through
        // dagger.internal.Preconditions.e before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(DriveModeModule.INSTANCE.provideDriveModeComponent(maxSpeedLoader, switchFeatureUseCase, placementPromptChecker, permissionCheckSupplier, setMaxSpeedUseCase, activeGroupPremium, locationPermissionState, purchaseCompletable, driveModeController, premiumAndProfileZip));
    }

    @Override
    public DriveModePresenter get() {
        // Java evaluates these arguments left to right, so MaxSpeedLoader is fetched first and
        // PremiumAndProfileZip last. If one get() throws, the later providers are not asked and no
        // presenter is built. Under the component's wrapper, this method runs once per component
        // when it succeeds.
        return providePresenter(this.maxSpeedLoaderProvider.get(), this.switchFeatureUseCaseProvider.get(), this.placementPromptCheckerProvider.get(), this.permissionCheckSupplierProvider.get(), this.setMaxSpeedUseCaseProvider.get(), this.activeGroupPremiumProvider.get(), this.locationPermissionStateProvider.get(), this.purchaseCompletableProvider.get(), this.driveModeControllerProvider.get(), this.premiumAndProfileZipProvider.get());
    }
}
