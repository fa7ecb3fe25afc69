package app.features

/** The promo config helper's name for [app.config.FeaturesProvider]. */
typealias FeaturesProvider = app.config.FeaturesProvider
