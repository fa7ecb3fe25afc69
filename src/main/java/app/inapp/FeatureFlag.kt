package app.inapp

/** The promo config helper's name for [app.purchases.FeatureFlag]. */
typealias FeatureFlag = app.purchases.FeatureFlag
