/*
 * Assembles the UserProfileRepository from two different ProfileRepository types and an id
 * provider, passing all three to DataModule.provideUserProfileRepository. The app.preferences type
 * is written fully qualified so that it does not clash with the imported app.profile2 type. get()
 * queries the providers in store, client, dispatcher order on each call, and a null module result
 * throws a NullPointerException.
 */
package app.di.module;

import app.common.FirebaseIdProvider;
import app.profile.data.UserProfileRepository;
import app.profile2.ProfileRepository;

public final class ClientServiceFactory implements dagger.internal.Factory<UserProfileRepository> {
  private final javax.inject.Provider<app.preferences.ProfileRepository> storeProvider;

  /**
   * The app.profile2.ProfileRepository, which is the type ContextBoundServiceFactory produces; it
   * is passed second.
   */
  private final javax.inject.Provider<ProfileRepository> clientProvider;

  /**
   * Supplies the id provider, which is passed third to the module.
   */
  private final javax.inject.Provider<FirebaseIdProvider> dispatcherProvider;

  public ClientServiceFactory(javax.inject.Provider<app.preferences.ProfileRepository> storeProvider,
      javax.inject.Provider<ProfileRepository> clientProvider,
      javax.inject.Provider<FirebaseIdProvider> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ClientServiceFactory create(
      javax.inject.Provider<app.preferences.ProfileRepository> storeProvider,
      javax.inject.Provider<ProfileRepository> clientProvider,
      javax.inject.Provider<FirebaseIdProvider> dispatcherProvider) {
    return new ClientServiceFactory(storeProvider, clientProvider, dispatcherProvider);
  }

  public static UserProfileRepository provideService(app.preferences.ProfileRepository store,
      ProfileRepository client, FirebaseIdProvider dispatcher) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        DataModule.INSTANCE.provideUserProfileRepository(store, client, dispatcher));
  }

  @Override
  public UserProfileRepository get() {
    return provideService(storeProvider.get(), clientProvider.get(), dispatcherProvider.get());
  }
}
