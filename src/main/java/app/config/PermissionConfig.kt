package app.config

/**
 * The config of the native push permission request promo; the campaign's slug names it.
 */
class PermissionConfig(val slug: String)
