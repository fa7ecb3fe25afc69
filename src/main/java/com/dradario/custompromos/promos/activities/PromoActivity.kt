package com.dradario.custompromos.promos.activities

/** The campaign module's name for the promo activities' base, [PromoBaseActivity]. */
typealias PromoActivity = PromoBaseActivity
