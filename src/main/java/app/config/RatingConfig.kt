package app.config

/**
 * The config of the native rate request promo (the Play in-app review flow); the campaign's slug
 * names it.
 */
class RatingConfig(val slug: String)
