/*
 * Builds the app.profile2.ProfileRepository from a UserApi and an Android Context via
 * DataModule.provideUserRemoteDataSource; ClientServiceFactory takes this same type as its second
 * input. Each get() fetches the UserApi, then the Context, and passes both through the static
 * provideService, which throws a NullPointerException if the module returns null.
 */
package app.di.module;

import android.content.Context;

import app.network5.UserApi;
import app.profile2.ProfileRepository;

public final class ContextBoundServiceFactory implements dagger.internal.Factory<ProfileRepository> {
  private final javax.inject.Provider<UserApi> clientProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public ContextBoundServiceFactory(javax.inject.Provider<UserApi> clientProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  public static ContextBoundServiceFactory create(javax.inject.Provider<UserApi> clientProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ContextBoundServiceFactory(clientProvider, contextProvider);
  }

  public static ProfileRepository provideService(UserApi client, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        DataModule.INSTANCE.provideUserRemoteDataSource(client, context));
  }

  @Override
  public ProfileRepository get() {
    return provideService(clientProvider.get(), contextProvider.get());
  }
}
