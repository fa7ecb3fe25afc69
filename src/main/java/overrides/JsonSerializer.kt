package overrides

/**
 * The history overrider that PlacesModule provides and passes to provideUserIdMapper.
 */
class JsonSerializer
