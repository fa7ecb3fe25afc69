package history2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemButtonsBinding
import app.binding.ItemImageTextBinding
import app.binding.ItemInfoBinding
import app.binding.ItemMapBinding
import app.binding.LabelBinding
import com.google.android.gms.maps.MapView
import com.google.android.material.button.MaterialButton

// The history rows inflate the shared item layouts and read their views under the names of the
// history list: the title line (itemTitle) holds the name or distance, the text line (itemText)
// the times and duration, and the two dividers are the timeline's connecting lines.

internal val ItemMapBinding.viewMap: MapView get() = mapView
internal val ItemMapBinding.btnUnlock: MaterialButton get() = primaryButton
internal val ItemMapBinding.tvDistance: TextView get() = titleText
internal val ItemMapBinding.tvDuration: TextView get() = subtitleText
internal val ItemMapBinding.viewLineTop: View get() = dividerTop

internal val ItemButtonsBinding.btnUnlock: MaterialButton get() = primaryButton
internal val ItemButtonsBinding.btnCreatePlace: MaterialButton get() = secondaryButton
internal val ItemButtonsBinding.tvDistance: TextView get() = titleText
internal val ItemButtonsBinding.tvDuration: TextView get() = subtitleText
internal val ItemButtonsBinding.viewLineTop: View get() = dividerTop
internal val ItemButtonsBinding.viewLineBottom: View get() = dividerBottom

internal val ItemInfoBinding.tvTitle: TextView get() = titleText
internal val ItemInfoBinding.tvDuration: TextView get() = subtitleText

internal val LabelBinding.tvDate: TextView get() = label

internal val ItemImageTextBinding.historyPromoContainer: ConstraintLayout get() = layout
internal val ItemImageTextBinding.tvFullAccess: TextView get() = label
