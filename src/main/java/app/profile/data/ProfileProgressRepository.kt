package app.profile.data

/** The progress flags as the group members screen reads them; MapModule2 passes the PremiumRepository. */
typealias ProfileProgressRepository = PremiumRepository
