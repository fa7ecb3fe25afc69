/*
 * Holds the gap row's binding; the adapter binds no data to it.
 */
package app.countrycode

import app.ui.binding3.GapItemBinding
import viewholder.BindingViewHolder

class GapViewHolder(binding: GapItemBinding) : BindingViewHolder<GapItemBinding>(binding)
