package promo.config

/**
 * Maps the types of the promo config's entities.
 */
class TypeMapper
