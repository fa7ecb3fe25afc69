/*
 * Dagger factory for ProfileProgressSetAction: get pulls a PremiumRepository from the injected
 * provider on every call and passes it to createInstance, so each call yields a new action rather
 * than a cached one.
 */
package app.di9;

import app.profile.data.PremiumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelegatingProvider implements Factory<ProfileProgressSetAction> {
  private final Provider<PremiumRepository> provider;

  public DelegatingProvider(Provider<PremiumRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ProfileProgressSetAction get() {
    return createInstance(provider.get());
  }

  public static DelegatingProvider create(Provider<PremiumRepository> provider) {
    return new DelegatingProvider(provider);
  }

  public static ProfileProgressSetAction createInstance(PremiumRepository repository) {
    return new ProfileProgressSetAction(repository);
  }
}
