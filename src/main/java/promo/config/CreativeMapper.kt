package promo.config

/**
 * Maps the creatives of the promo config (banner, html, notification, system alert) for
 * CreativeConverter. PromoModule creates a fresh one for every converter.
 */
class CreativeMapper
