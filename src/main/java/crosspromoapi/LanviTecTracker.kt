package crosspromoapi

import com.dradario.promo.lanvitec.LanviTecApp
import lanvitec.LanviTecPlacement

/** Opens [promoted] from the cross promo at [placement]; [source] is null for an unknown current app. */
interface LanviTecTracker {

    fun open(source: LanviTecApp?, promoted: LanviTecApp, placement: LanviTecPlacement)
}
