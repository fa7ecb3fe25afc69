package app.di.module;

import app.common.FirebaseIdProvider;
import app.profile.data.UserProfileRepository;
import app.profile2.ProfileRepository;

public final class ClientServiceFactory implements k70.c_2<UserProfileRepository> {
  /**
   * Two distinct ProfileRepository types meet here. This one is written out in full because the
   * app.profile2 import already claims the simple name.
   */
  private final l70.a_2<app.preferences.ProfileRepository> storeProvider;

  private final l70.a_2<ProfileRepository> clientProvider;

  private final l70.a_2<FirebaseIdProvider> dispatcherProvider;

  public ClientServiceFactory(l70.a_2<app.preferences.ProfileRepository> storeProvider,
      l70.a_2<ProfileRepository> clientProvider,
      l70.a_2<FirebaseIdProvider> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ClientServiceFactory create(
      l70.a_2<app.preferences.ProfileRepository> storeProvider,
      l70.a_2<ProfileRepository> clientProvider,
      l70.a_2<FirebaseIdProvider> dispatcherProvider) {
    return new ClientServiceFactory(storeProvider, clientProvider, dispatcherProvider);
  }

  /**
   * Arguments go store, client, then dispatcher, as DataModule.provideFirebaseRepository expects.
   * The result is one of MainViewModelFactory's inputs.
   */
  public static UserProfileRepository provideService(app.preferences.ProfileRepository store,
      ProfileRepository client, FirebaseIdProvider dispatcher) {
    return k70.f_2.e(
        DataModule.INSTANCE.provideFirebaseRepository(store, client, dispatcher));
  }

  @Override
  public UserProfileRepository get() {
    return provideService(storeProvider.get(), clientProvider.get(), dispatcherProvider.get());
  }
}
