package app.billing;

import app.limits.ObservePremiumStatus;
import app.limits.SkuPurchaseUseCase;

import k70.c_2;

/**
 * Factory for creating PremiumStatusTracker instances from dependency providers.
 */
public final class PremiumStatusTrackerFactory implements c_2<PremiumStatusTracker> {

    /**
     * Providers are kept unresolved, so each get() asks them again.
     */
    private final l70.a_2<ObservePremiumStatus> observePremiumStatusProvider;
    private final l70.a_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;
    private final l70.a_2<Purchaser> purchaserProvider;

    /**
     * Constructor with dependency providers.
     *
     * @param observePremiumStatusProvider Provider for ObservePremiumStatus
     * @param skuPurchaseUseCaseProvider Provider for SkuPurchaseUseCase
     * @param purchaserProvider Provider for Purchaser
     */
    public PremiumStatusTrackerFactory(
            l70.a_2<ObservePremiumStatus> observePremiumStatusProvider,
            l70.a_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
            l70.a_2<Purchaser> purchaserProvider) {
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
            l70.a_2<ObservePremiumStatus> observePremiumStatus,
            l70.a_2<SkuPurchaseUseCase> skuPurchaseUseCase,
            l70.a_2<Purchaser> purchaser) {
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
