/*
 * Supplies GetRewardedFeatureEnabled objects backed by a PromoFeatureRepository. get() resolves
 * the repository on every call and passes it to newInstance, so each call returns a new object,
 * while the provider decides whether the repository is shared.
 */
package app.dashboard;

import app.promo8.PromoFeatureRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetRewardedFeatureEnabledFactory implements Factory<GetRewardedFeatureEnabled> {
    private final Provider<PromoFeatureRepository> provider;

    public GetRewardedFeatureEnabledFactory(Provider<PromoFeatureRepository> provider) {
        this.provider = provider;
    }

    public static GetRewardedFeatureEnabledFactory create(Provider<PromoFeatureRepository> provider) {
        return new GetRewardedFeatureEnabledFactory(provider);
    }

    public static GetRewardedFeatureEnabled newInstance(PromoFeatureRepository promoFeatureRepository) {
        return new GetRewardedFeatureEnabled(promoFeatureRepository);
    }

    @Override
    public GetRewardedFeatureEnabled get() {
        return newInstance(this.provider.get());
    }
}
