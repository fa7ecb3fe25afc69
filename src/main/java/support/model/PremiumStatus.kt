package support.model

/** Whether the user writing to support is premium. */
typealias PremiumStatus = app.support.UserParams
