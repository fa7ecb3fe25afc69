package app.billing;

import app.limits.ObservePremiumStatus;
import app.limits.SkuPurchaseUseCase;

import dagger.internal.Factory;

/**
 * Factory for creating PremiumStatusTracker instances from dependency providers.
 */
public final class PremiumStatusTrackerFactory implements Factory<PremiumStatusTracker> {

    /**
     * Providers are kept unresolved, so each get() asks them again.
     */
    private final javax.inject.Provider<ObservePremiumStatus> observePremiumStatusProvider;
    private final javax.inject.Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;
    private final javax.inject.Provider<Purchaser> purchaserProvider;

    /**
     * Constructor with dependency providers.
     *
     * @param observePremiumStatusProvider Provider for ObservePremiumStatus
     * @param skuPurchaseUseCaseProvider Provider for SkuPurchaseUseCase
     * @param purchaserProvider Provider for Purchaser
     */
    public PremiumStatusTrackerFactory(
            javax.inject.Provider<ObservePremiumStatus> observePremiumStatusProvider,
            javax.inject.Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
            javax.inject.Provider<Purchaser> purchaserProvider) {
        // Providers are not null-checked here; a null one fails only when get() runs.
        this.observePremiumStatusProvider = observePremiumStatusProvider;
        this.skuPurchaseUseCaseProvider = skuPurchaseUseCaseProvider;
        this.purchaserProvider = purchaserProvider;
    }

    /**
     * Creates a new PremiumStatusTrackerFactory instance.
     *
     * @param observePremiumStatus Provider for ObservePremiumStatus
     * @param skuPurchaseUseCase Provider for SkuPurchaseUseCase
     * @param purchaser Provider for Purchaser
     * @return New factory instance
     */
    public static PremiumStatusTrackerFactory create(
            javax.inject.Provider<ObservePremiumStatus> observePremiumStatus,
            javax.inject.Provider<SkuPurchaseUseCase> skuPurchaseUseCase,
            javax.inject.Provider<Purchaser> purchaser) {
        // Same result as calling the constructor with the same three providers.
        return new PremiumStatusTrackerFactory(observePremiumStatus, skuPurchaseUseCase, purchaser);
    }

    /**
     * Creates a new PremiumStatusTracker instance.
     *
     * @param observePremiumStatus ObservePremiumStatus instance
     * @param skuPurchaseUseCase SkuPurchaseUseCase instance
     * @param purchaser Purchaser instance
     * @return New PremiumStatusTracker instance
     */
    public static PremiumStatusTracker newInstance(
            ObservePremiumStatus observePremiumStatus,
            SkuPurchaseUseCase skuPurchaseUseCase,
            Purchaser purchaser) {
        // For callers that already hold the three dependencies, bypassing the providers.
        return new PremiumStatusTracker(observePremiumStatus, skuPurchaseUseCase, purchaser);
    }

    /**
     * Creates a new PremiumStatusTracker instance by resolving each provider.
     *
     * @return New PremiumStatusTracker instance
     */
    @Override
    public PremiumStatusTracker get() {
        // Every call resolves all three providers and builds a new tracker, with no caching here.
        // Whether the dependencies are shared depends on each provider. The argument order must
        // match the tracker constructor.
        return newInstance(
                observePremiumStatusProvider.get(),
                skuPurchaseUseCaseProvider.get(),
                purchaserProvider.get()
        );
    }
}
