/*
 * Assembles a GeofenceRegistrar from four dependencies and the DataModule2 that builds it. On each
 * get() the Context, PlaceRepository, ObserveActiveGroupUseCase and PendingIntentProvider are
 * resolved in that order and passed by position to provideGeofencingManager. Nothing is cached
 * between calls, so repeated get() calls return whatever the module and providers produce at that
 * moment. A null from the module is turned into a NullPointerException.
 */
package app.di4;

import android.content.Context;
import app.location4.GeofenceRegistrar;
import app.location4.PendingIntentProvider;
import app.groups.ObserveActiveGroupUseCase;
import app.groups.data.PlaceRepository;

public final class GeofenceRegistrarFactory implements dagger.internal.Factory<GeofenceRegistrar> {
  private final DataModule2 module;

  private final javax.inject.Provider<Context> context;

  private final javax.inject.Provider<PlaceRepository> placeRepository;

  private final javax.inject.Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCase;

  private final javax.inject.Provider<PendingIntentProvider> locationPendingIntentProvider;

  /**
   * Each provider is stored unresolved; none is read until get() runs, so building this factory
   * does not build its dependencies.
   */
  public GeofenceRegistrarFactory(DataModule2 module, javax.inject.Provider<Context> context,
      javax.inject.Provider<PlaceRepository> placeRepository,
      javax.inject.Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCase,
      javax.inject.Provider<PendingIntentProvider> locationPendingIntentProvider) {
    this.module = module;
    this.context = context;
    this.placeRepository = placeRepository;
    this.observeActiveGroupUseCase = observeActiveGroupUseCase;
    this.locationPendingIntentProvider = locationPendingIntentProvider;
  }

  public static GeofenceRegistrarFactory create(DataModule2 module, javax.inject.Provider<Context> context,
      javax.inject.Provider<PlaceRepository> placeRepository,
      javax.inject.Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCase,
      javax.inject.Provider<PendingIntentProvider> locationPendingIntentProvider) {
    return new GeofenceRegistrarFactory(module, context, placeRepository, observeActiveGroupUseCase, locationPendingIntentProvider);
  }

  /**
   * Arguments reach provideGeofencingManager by position: context, places repository, active-group
   * use case, then pending-intent provider, so this order must match the module's parameters.
   */
  public static GeofenceRegistrar provideGeofenceRegistrar(DataModule2 instance, Context context,
      PlaceRepository placesRepository, ObserveActiveGroupUseCase observeUserGroupUseCase,
      PendingIntentProvider locationActionController) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGeofencingManager(context, placesRepository, observeUserGroupUseCase, locationActionController));
  }

  @Override
  public GeofenceRegistrar get() {
    return provideGeofenceRegistrar(module, context.get(), placeRepository.get(), observeActiveGroupUseCase.get(), locationPendingIntentProvider.get());
  }
}
