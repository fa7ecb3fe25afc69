package x8

/**
 * The ad config as the ad code reads it: the ad network app id and one config per ad format.
 */
class b_2(
    val appId: String,
    val banner: c_2,
    val interstitial: d_2,
    val rewardedVideo: c_2,
    val nativeBanner: c_2
)
