package app.di.module;

import app.preferences.ProgressRepository;
import app.preferences.VersionCodeStore;
import app.profile.data.PremiumRepository;
import premium.PremiumStorage;

/**
 * The PremiumRepository built here is one of the ten inputs to MainViewModelFactory.
 */
public final class SyncServiceFactory implements k70.c_2<PremiumRepository> {
  private final l70.a_2<ProgressRepository> sessionProvider;

  private final l70.a_2<VersionCodeStore> authProvider;

  private final l70.a_2<PremiumStorage> timeProvider;

  public SyncServiceFactory(l70.a_2<ProgressRepository> sessionProvider,
      l70.a_2<VersionCodeStore> authProvider, l70.a_2<PremiumStorage> timeProvider) {
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
    this.timeProvider = timeProvider;
  }

  public static SyncServiceFactory create(l70.a_2<ProgressRepository> sessionProvider,
      l70.a_2<VersionCodeStore> authProvider, l70.a_2<PremiumStorage> timeProvider) {
    return new SyncServiceFactory(sessionProvider, authProvider, timeProvider);
  }

  /**
   * The order is session, auth, time, matching DataModule.provideOnboardingRepository. The three
   * types differ, so a swap fails to compile instead of miswiring.
   */
  public static PremiumRepository provideSyncService(ProgressRepository session,
      VersionCodeStore auth, PremiumStorage time) {
    return k70.f_2.e(
        DataModule.INSTANCE.provideOnboardingRepository(session, auth, time));
  }

  @Override
  public PremiumRepository get() {
    return provideSyncService(sessionProvider.get(), authProvider.get(), timeProvider.get());
  }
}
