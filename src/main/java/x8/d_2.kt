package x8

/**
 * An interstitial ad unit's config: the base config plus how many impressions are allowed
 * (-1 when the remote config gives none).
 */
class d_2(
    id: String,
    enabled: Boolean,
    val impressionsLimit: Int
) : c_2(id, enabled)
