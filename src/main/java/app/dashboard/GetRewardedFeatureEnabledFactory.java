package app.dashboard;

import app.promo8.PromoFeatureRepository;

import k70.c_2;
import l70.a_2;

/**
 * A new GetRewardedFeatureEnabled is created on every get(). The promo feature repository is
 * fetched from its provider each time.
 */
public final class GetRewardedFeatureEnabledFactory implements c_2<GetRewardedFeatureEnabled> {
    private final a_2<PromoFeatureRepository> provider;

    public GetRewardedFeatureEnabledFactory(a_2<PromoFeatureRepository> provider) {
        this.provider = provider;
    }

    public static GetRewardedFeatureEnabledFactory create(a_2<PromoFeatureRepository> provider) {
        return new GetRewardedFeatureEnabledFactory(provider);
    }

    /**
     * The repository is forwarded unchanged.
     */
    public static GetRewardedFeatureEnabled newInstance(PromoFeatureRepository promoFeatureRepository) {
        return new GetRewardedFeatureEnabled(promoFeatureRepository);
    }

    @Override
    public GetRewardedFeatureEnabled get() {
        return newInstance(this.provider.get());
    }
}
