package app.storage

/** The web subscriptions' storage is a [billing.ProductStorage]. */
typealias ProductStorage = billing.ProductStorage
