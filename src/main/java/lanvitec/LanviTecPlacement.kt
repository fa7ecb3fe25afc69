package lanvitec

/**
 * Where a cross promo was shown: the promoted app's URL and the ad set it is reported under.
 */
sealed class LanviTecPlacement(val url: String, val adSet: String) {

    class Url(url: String) : LanviTecPlacement(url, "url")

    class CardPlacement(url: String, adSet: String, val index: Int) : LanviTecPlacement(url, adSet)

    class NamedAdPlacement(url: String, adSet: String, val name: String) : LanviTecPlacement(url, adSet)
}
