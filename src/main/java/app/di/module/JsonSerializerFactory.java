/*
 * Supplies the JsonSerializer from PlacesModule.provideJsonSerializer. Having no dependencies, the
 * factory is a single lazily created instance, but get() asks the module for a serializer each
 * time it runs.
 */
package app.di.module;

import overrides.JsonSerializer;

public final class JsonSerializerFactory implements dagger.internal.Factory<JsonSerializer> {
  @Override
  public JsonSerializer get() {
    return provideSerializer();
  }

  public static JsonSerializerFactory create() {
    return JsonSerializerFactory.SingletonHolder.INSTANCE;
  }

  public static JsonSerializer provideSerializer() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PlacesModule.INSTANCE.provideJsonSerializer());
  }

  private static final class SingletonHolder {
    private static final JsonSerializerFactory INSTANCE = new JsonSerializerFactory();
  }
}
