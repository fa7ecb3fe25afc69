package lanvitec

import com.dradario.promo.lanvitec.LanviTecApp

/** Reports a click on a cross promo of [promoted] shown inside [donor]. */
interface LanviTecTracker {

    fun reportClick(donor: LanviTecApp, promoted: LanviTecApp, placement: LanviTecPlacement)
}
