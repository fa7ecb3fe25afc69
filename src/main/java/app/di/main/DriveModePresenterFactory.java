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
 * k70.b_2.c; get() itself keeps nothing between calls.
 */
public final class DriveModePresenterFactory implements k70.c_2<DriveModePresenter> {
    /**
     * The providers are held unread. Each dependency is fetched only inside get(), when a
     * presenter is built, never at construction.
     */
    private final l70.a_2<MaxSpeedLoader> maxSpeedLoaderProvider;
    private final l70.a_2<SwitchFeatureUseCase> switchFeatureUseCaseProvider;
    private final l70.a_2<PlacementPromptChecker> placementPromptCheckerProvider;
    private final l70.a_2<PermissionCheckSupplier> permissionCheckSupplierProvider;
    private final l70.a_2<SetMaxSpeedUseCase> setMaxSpeedUseCaseProvider;
    private final l70.a_2<ActiveGroupPremium> activeGroupPremiumProvider;
    private final l70.a_2<LocationPermissionState> locationPermissionStateProvider;
    private final l70.a_2<PurchaseCompletable> purchaseCompletableProvider;
    private final l70.a_2<DriveModeController> driveModeControllerProvider;
    private final l70.a_2<PremiumAndProfileZip> premiumAndProfileZipProvider;

    /**
     * The constructor only stores the providers and calls none of them, so creating this factory
     * triggers no dependency lookups.
     */
    public DriveModePresenterFactory(l70.a_2<MaxSpeedLoader> maxSpeedLoaderProvider, l70.a_2<SwitchFeatureUseCase> switchFeatureUseCaseProvider, l70.a_2<PlacementPromptChecker> placementPromptCheckerProvider, l70.a_2<PermissionCheckSupplier> permissionCheckSupplierProvider, l70.a_2<SetMaxSpeedUseCase> setMaxSpeedUseCaseProvider, l70.a_2<ActiveGroupPremium> activeGroupPremiumProvider, l70.a_2<LocationPermissionState> locationPermissionStateProvider, l70.a_2<PurchaseCompletable> purchaseCompletableProvider, l70.a_2<DriveModeController> driveModeControllerProvider, l70.a_2<PremiumAndProfileZip> premiumAndProfileZipProvider) {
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
     * Keep parameter order identical in create, the constructor and providePresenter. The ten
     * types differ, so most accidental swaps fail to compile.
     */
    public static DriveModePresenterFactory create(l70.a_2<MaxSpeedLoader> maxSpeedLoaderProvider, l70.a_2<SwitchFeatureUseCase> switchFeatureUseCaseProvider, l70.a_2<PlacementPromptChecker> placementPromptCheckerProvider, l70.a_2<PermissionCheckSupplier> permissionCheckSupplierProvider, l70.a_2<SetMaxSpeedUseCase> setMaxSpeedUseCaseProvider, l70.a_2<ActiveGroupPremium> activeGroupPremiumProvider, l70.a_2<LocationPermissionState> locationPermissionStateProvider, l70.a_2<PurchaseCompletable> purchaseCompletableProvider, l70.a_2<DriveModeController> driveModeControllerProvider, l70.a_2<PremiumAndProfileZip> premiumAndProfileZipProvider) {
        return new DriveModePresenterFactory(maxSpeedLoaderProvider, switchFeatureUseCaseProvider, placementPromptCheckerProvider, permissionCheckSupplierProvider, setMaxSpeedUseCaseProvider, activeGroupPremiumProvider, locationPermissionStateProvider, purchaseCompletableProvider, driveModeControllerProvider, premiumAndProfileZipProvider);
    }

    /**
     * This is the static path, taking already-resolved instances, so callers can build a presenter
     * without any providers.
     */
    public static DriveModePresenter providePresenter(MaxSpeedLoader maxSpeedLoader, SwitchFeatureUseCase switchFeatureUseCase, PlacementPromptChecker placementPromptChecker, PermissionCheckSupplier permissionCheckSupplier, SetMaxSpeedUseCase setMaxSpeedUseCase, ActiveGroupPremium activeGroupPremium, LocationPermissionState locationPermissionState, PurchaseCompletable purchaseCompletable, DriveModeController driveModeController, PremiumAndProfileZip premiumAndProfileZip) {
        // Construction is left to DriveModeModule.instance, and the result passes through
        // k70.f_2.e before it is returned.
        return k70.f_2.e(DriveModeModule.instance.provideDriveModeComponent(maxSpeedLoader, switchFeatureUseCase, placementPromptChecker, permissionCheckSupplier, setMaxSpeedUseCase, activeGroupPremium, locationPermissionState, purchaseCompletable, driveModeController, premiumAndProfileZip));
    }

    @Override
    public DriveModePresenter get() {
        // Each get() reads all ten providers afresh, in parameter order. None is read ahead or
        // cached here.
        return providePresenter(this.maxSpeedLoaderProvider.get(), this.switchFeatureUseCaseProvider.get(), this.placementPromptCheckerProvider.get(), this.permissionCheckSupplierProvider.get(), this.setMaxSpeedUseCaseProvider.get(), this.activeGroupPremiumProvider.get(), this.locationPermissionStateProvider.get(), this.purchaseCompletableProvider.get(), this.driveModeControllerProvider.get(), this.premiumAndProfileZipProvider.get());
    }
}
