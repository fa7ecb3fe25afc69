/*
 * Shows address predictions as rows of a delegate-based list: it claims Address items, inflates a
 * text-pair row, and binds street and city text. Tapping a row passes its address, cut before the
 * country part, to the click callback.
 */
package prediction.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.place.Address2 as PredictionsModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import view.setLocaleTextDirection
import viewbinding.TextPairBinding
import viewholder.BindingViewHolder

internal class AddressDelegate(private val onPredictionClicked: (String) -> Unit) : AdapterDelegate<List<Any>>() {

  override fun isForViewType(items: List<Any>, position: Int) = items[position] is PredictionsModel.Address

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = TextPairBinding.inflate(inflater, parent, false)
    return AddressViewHolder(binding, onPredictionClicked)
  }

  override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
    (holder as AddressViewHolder).bind(items[position] as PredictionsModel.Address)
  }

  private class AddressViewHolder(
      binding: TextPairBinding,
      private val onPredictionClicked: (String) -> Unit
  ) : BindingViewHolder<TextPairBinding>(binding) {
    /**
     * Set on every bind; the click listener added once in init reads it at tap time, so a reused
     * holder reports its latest address.
     */
    private lateinit var addressName: String

    init {
      setLocaleTextDirection(binding.tvCity)
      setLocaleTextDirection(binding.tvStreet)

      itemView.setOnClickListener { onPredictionClicked(addressName) }
    }

    fun bind(address: PredictionsModel.Address) {
      // E.g. fullAddress Main St 5, Springfield, Country with countryOffset 22 gives Main St 5,
      // Springfield.
      addressName = when {
        // an offset of -1 keeps the full address uncut
        address.countryOffset == -1 -> address.fullAddress
        else -> address.fullAddress.substring(0, address.countryOffset)
      }

      val city = address.city
      val street = address.street
      // Without both parts the street view shows the full address and the city is hidden; each
      // branch sets visibility, so a recycled row keeps no stale city.
      if (city.isNullOrEmpty() || street.isNullOrEmpty()) {
        showStreet(address.fullAddress)
        hideCity()
      } else {
        showStreet(street)
        showCity(city)
      }
    }

    private fun hideCity() {
      binding.tvCity.visibility = View.GONE
    }

    private fun showCity(text: String) {
      binding.tvCity.visibility = View.VISIBLE
      binding.tvCity.text = text
    }

    private fun showStreet(text: String) {
      binding.tvStreet.visibility = View.VISIBLE
      binding.tvStreet.text = text
    }
  }
}
