/*
 * Shows a selectable list of country codes in a RecyclerView, with a gap row between the priority
 * codes and the full list. submitCountryCodes rebuilds the rows and marks those whose fullCode
 * matches the stored selection. onCreateViewHolder picks a holder by view type and routes row
 * clicks to onViewHolderCountryCodeClicked. A click stores the chosen code, toggles off every
 * selected row, toggles on the tapped row, then passes the code to the constructor callback.
 */
package app.countrycode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contacts.model.CountryCode
import app.contacts.model.CountryCodes
import app.ui.binding3.CountryCodeItemBinding
import app.ui.binding3.GapItemBinding
import country.select.items.CountryListItem

class CountryCodeAdapter(
    private val onCountryCodeClicked: (app.contacts.model.CountryCode) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row models in display order; indexes here are the adapter positions used by binding and by
     * refreshItem.
     */
    private val items: MutableList<CountryListItem> = mutableListOf()

    private var selectedCountryCode: app.contacts.model.CountryCode? = null
    private var selectedPosition = -1

    /**
     * Selection is matched by fullCode, so a code listed in both the priority and full lists comes
     * out selected in both rows.
     */
    private fun MutableList<CountryListItem>.addCountryCodes(countryCodes: List<app.contacts.model.CountryCode>) {
        for (countryCode in countryCodes) {
            add(
                CountryListItem.CountryCodeItem(
                    countryCode,
                    selectedCountryCode?.fullCode == countryCode.fullCode
                )
            )
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].itemType.viewType

    /**
     * Builds the new list before clearing items, then redraws every row; an earlier selection
     * survives a resubmit through selectedCountryCode.
     */
    fun submitCountryCodes(countryCodes: CountryCodes) {
        val newItems = mutableListOf<CountryListItem>()
        newItems.addCountryCodes(countryCodes.priorityCountryCodes)
        newItems.add(CountryListItem.GapItem)
        newItems.addCountryCodes(countryCodes.allCountryCodes)
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CountryCodeViewHolder -> (items[position] as CountryListItem.CountryCodeItem).let {
                holder.bind(it.countryCode, it.isSelected)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ViewType.COUNTRY_CODE.viewType -> CountryCodeViewHolder(
                inflateCountryCodeBinding(parent),
                ::onViewHolderCountryCodeClicked
            )
            ViewType.GAP.viewType -> GapViewHolder(inflateGapBinding(parent))
            else -> error("Unsupported viewHolder itemType")
        }

    private fun inflateGapBinding(parent: ViewGroup) =
        GapItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    private fun inflateCountryCodeBinding(parent: ViewGroup) =
        CountryCodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    /**
     * The selected rows are toggled before the position is overwritten. Tapping the same row again
     * toggles it twice, so it stays selected.
     */
    private fun onViewHolderCountryCodeClicked(cc: app.contacts.model.CountryCode, position: Int) {
        selectedCountryCode = cc
        // Example: items [A selected, gap, B, A selected], tap B at 2: rows 0 and 3 toggle off,
        // then row 2 toggles on.
        items.indices.filter { (items[it] as? CountryListItem.CountryCodeItem)?.isSelected == true }
            .forEach { refreshItem(it) }
        selectedPosition = position
        refreshItem(position)
        onCountryCodeClicked(cc)
    }

    // Toggles the selection state of the item at the given position.
    private fun refreshItem(position: Int) {
        // Skips -1, which is RecyclerView.NO_POSITION, the value a click can pass when the row has
        // no adapter position.
        if (position == -1) return
        val item = items[position] as CountryListItem.CountryCodeItem
        // The item is replaced by a copy, and notifyItemChanged makes RecyclerView rebind that row
        // from it.
        items[position] = item.copy(isSelected = !item.isSelected)
        notifyItemChanged(position)
    }

    enum class ViewType(val viewType: Int) {
        COUNTRY_CODE(0),
        GAP(1)
    }
}
