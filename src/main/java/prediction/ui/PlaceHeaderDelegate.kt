/*
 * Adds a row type for UnknownAddress items to the same delegate-based list, using a plain inflated
 * layout.
 */
package prediction.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.place.Address2 as PredictionsModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import viewbinding.PlainBinding
import viewholder.BindingViewHolder

internal class PlaceHeaderDelegate : AdapterDelegate<List<Any>>() {

  override fun isForViewType(items: List<Any>, position: Int): Boolean {
    return items[position] is PredictionsModel.UnknownAddress
  }

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = PlainBinding.inflate(inflater, parent, false)
    return PlaceHeaderViewHolder(binding)
  }

  /**
   * Nothing to bind: the row takes no data from the item, so what it shows is fixed by the
   * PlainBinding layout, and payloads change nothing.
   */
  override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {}

  class PlaceHeaderViewHolder(
      binding: PlainBinding
  ) : BindingViewHolder<PlainBinding>(binding)
}
