package prediction.ui

import android.widget.TextView
import viewbinding.TextPairBinding

/*
 * An address row shows the street on the primary line and the city on the secondary line, which
 * is hidden when the address has no separate city.
 */

internal val TextPairBinding.tvStreet: TextView get() = primaryText
internal val TextPairBinding.tvCity: TextView get() = secondaryText
