/*
 * Builds the PremiumRepository from a ProgressRepository, a VersionCodeStore and a PremiumStorage
 * through DataModule.provideUserRepository; MainViewModelFactory takes the result as its eighth
 * input. get() queries the three providers in that order on every call.
 */
package app.di.module;

import app.preferences.ProgressRepository;
import app.preferences.VersionCodeStore;
import app.profile.data.PremiumRepository;
import premium.PremiumStorage;

public final class SyncServiceFactory implements dagger.internal.Factory<PremiumRepository> {
  /**
   * Supplies the ProgressRepository, the first module argument.
   */
  private final javax.inject.Provider<ProgressRepository> sessionProvider;

  /**
   * Supplies the VersionCodeStore, the second module argument.
   */
  private final javax.inject.Provider<VersionCodeStore> authProvider;

  /**
   * Supplies the PremiumStorage, the third module argument.
   */
  private final javax.inject.Provider<PremiumStorage> timeProvider;

  public SyncServiceFactory(javax.inject.Provider<ProgressRepository> sessionProvider,
      javax.inject.Provider<VersionCodeStore> authProvider, javax.inject.Provider<PremiumStorage> timeProvider) {
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
    this.timeProvider = timeProvider;
  }

  public static SyncServiceFactory create(javax.inject.Provider<ProgressRepository> sessionProvider,
      javax.inject.Provider<VersionCodeStore> authProvider, javax.inject.Provider<PremiumStorage> timeProvider) {
    return new SyncServiceFactory(sessionProvider, authProvider, timeProvider);
  }

  public static PremiumRepository provideSyncService(ProgressRepository session,
      VersionCodeStore auth, PremiumStorage time) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        DataModule.INSTANCE.provideUserRepository(session, auth, time));
  }

  @Override
  public PremiumRepository get() {
    return provideSyncService(sessionProvider.get(), authProvider.get(), timeProvider.get());
  }
}
