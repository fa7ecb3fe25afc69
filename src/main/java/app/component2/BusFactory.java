/*
 * Supplies a CompositeItemMapper of MarkerModel to Dagger: get() fetches an InitialsMapper and a
 * Context from the two providers and hands them to provideInstance, which delegates to
 * MapModule2.INSTANCE.createMarkerMapperManager. The static create and provideInstance let callers
 * build the factory or the object without an existing instance.
 */
package app.component2;

import android.content.Context;

import app.common.InitialsMapper;
import app.map6.MarkerModel;
import app.mapping2.CompositeItemMapper;

@SuppressWarnings("all")

public final class BusFactory implements dagger.internal.Factory<app.mapping2.CompositeItemMapper<MarkerModel>> {
  private final javax.inject.Provider<InitialsMapper> clientProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public BusFactory(javax.inject.Provider<InitialsMapper> clientProvider, javax.inject.Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  public static BusFactory create(javax.inject.Provider<InitialsMapper> clientProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new BusFactory(clientProvider, contextProvider);
  }

  public static CompositeItemMapper<MarkerModel> provideInstance(InitialsMapper client,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches the injected code.
    return dagger.internal.Preconditions.checkNotNullFromProvides(MapModule2.INSTANCE.createMarkerMapperManager(client, context));
  }

  @Override
  public CompositeItemMapper<MarkerModel> get() {
    return provideInstance(clientProvider.get(), contextProvider.get());
  }
}
