package promo.config

/**
 * Converts the creatives of the promo config with the given mapper.
 */
class CreativeConverter(private val creativeMapper: CreativeMapper)
