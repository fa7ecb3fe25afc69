package promo.json

/**
 * The loaded config gave no output for the module class asked for.
 */
class ConfigParseException(
    moduleClass: Class<*>
) : Exception("can't find config output of module $moduleClass")
