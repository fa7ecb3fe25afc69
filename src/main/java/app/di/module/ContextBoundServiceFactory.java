package app.di.module;

import android.content.Context;

import app.network5.UserApi;
import app.profile2.ProfileRepository;

/**
 * Produces the app.profile2 ProfileRepository, which ClientServiceFactory takes as its client
 * input.
 */
public final class ContextBoundServiceFactory implements k70.c_2<ProfileRepository> {
  private final l70.a_2<UserApi> clientProvider;

  private final l70.a_2<Context> contextProvider;

  public ContextBoundServiceFactory(l70.a_2<UserApi> clientProvider,
      l70.a_2<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  public static ContextBoundServiceFactory create(l70.a_2<UserApi> clientProvider,
      l70.a_2<Context> contextProvider) {
    return new ContextBoundServiceFactory(clientProvider, contextProvider);
  }

  public static ProfileRepository provideService(UserApi client, Context context) {
    return k70.f_2.e(
        DataModule.INSTANCE.provideRemoteDataSource(client, context));
  }

  @Override
  public ProfileRepository get() {
    // Both providers are asked again on every call. Nothing is cached in this factory.
    return provideService(clientProvider.get(), contextProvider.get());
  }
}
