package app.di.components;

import app.analytics4.PurchaseEventLogger;

import analytics.Analyst;

import app.premium.promo.PremiumPromoPresenter;

import k70.c_2;

import k70.f_2;

import l70.a_2;

/**
 * Supplies the PremiumPromoPresenter built by createPurchaseAnalytics from an Analyst and a
 * PurchaseEventLogger. imageProvider holds the Analyst. Both providers are read on every get().
 */
public final class ImageModuleFactory implements c_2<PremiumPromoPresenter> {

    private final a_2<Analyst> imageProvider;
    private final a_2<PurchaseEventLogger> purchaseEventLoggerProvider;

    public ImageModuleFactory(a_2<Analyst> imageProvider,
                               a_2<PurchaseEventLogger> purchaseEventLoggerProvider) {
        this.imageProvider = imageProvider;
        this.purchaseEventLoggerProvider = purchaseEventLoggerProvider;
    }

    public static ImageModuleFactory create(a_2<Analyst> imageProvider,
                                             a_2<PurchaseEventLogger> purchaseEventLoggerProvider) {
        return new ImageModuleFactory(imageProvider, purchaseEventLoggerProvider);
    }

    public static PremiumPromoPresenter provide(Analyst analyst,
                                                 PurchaseEventLogger purchaseEventLogger) {
        return f_2.e(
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
