/*
 * Builds the PremiumPromoPresenter that all three purchase view models take, from an Analyst and a
 * PurchaseEventLogger. get() reads both providers and passes them to provide, which calls
 * createPurchaseAnalytics on PurchaseViewModelFactory.INSTANCE and turns a null result into
 * NullPointerException. Nothing is cached, so each get() repeats the call.
 */
package app.di.components;

import app.analytics4.PurchaseEventLogger;

import analytics.Analyst;

import app.premium.promo.PremiumPromoPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModuleFactory implements Factory<PremiumPromoPresenter> {

    /**
     * Supplies the Analyst; AppComponent passes ImageProvider here, which reads getAnalyst2().
     */
    private final Provider<Analyst> imageProvider;
    private final Provider<PurchaseEventLogger> purchaseEventLoggerProvider;

    public ImageModuleFactory(Provider<Analyst> imageProvider,
                               Provider<PurchaseEventLogger> purchaseEventLoggerProvider) {
        this.imageProvider = imageProvider;
        this.purchaseEventLoggerProvider = purchaseEventLoggerProvider;
    }

    public static ImageModuleFactory create(Provider<Analyst> imageProvider,
                                             Provider<PurchaseEventLogger> purchaseEventLoggerProvider) {
        return new ImageModuleFactory(imageProvider, purchaseEventLoggerProvider);
    }

    public static PremiumPromoPresenter provide(Analyst analyst,
                                                 PurchaseEventLogger purchaseEventLogger) {
        return Preconditions.checkNotNullFromProvides(
                PurchaseViewModelFactory.INSTANCE.createPurchaseAnalytics(
                        analyst, purchaseEventLogger
                )
        );
    }

    @Override
    public PremiumPromoPresenter get() {
        return provide(imageProvider.get(), purchaseEventLoggerProvider.get());
    }
}
