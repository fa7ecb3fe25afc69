/*
 * Binds one country code row and reports taps with the row's adapter position; bind must run
 * before any tap, since the click listener reads the code it stored.
 */
package app.countrycode

import android.annotation.SuppressLint
import android.view.View
import app.contacts.model.CountryCode
import app.ui.binding3.CountryCodeItemBinding
import viewholder.BindingViewHolder

class CountryCodeViewHolder(
    binding: CountryCodeItemBinding,
    onCountryCodeClicked: (CountryCode, Int) -> Unit
) : BindingViewHolder<CountryCodeItemBinding>(binding) {
    private lateinit var countryCode: CountryCode

    @SuppressLint("SetTextI18n")
    fun bind(countryCode: app.contacts.model.CountryCode, isSelected: Boolean) {
        this.countryCode = countryCode
        with(binding) {
            tvCountryName.text = countryCode.countryName
            tvIso.text = countryCode.isoCode
            // Forces the dial code to read left to right, even in right-to-left layouts.
            tvPhoneCode.textDirection = View.TEXT_DIRECTION_LTR
            tvPhoneCode.text = countryCode.dialCode
            rbCountry.isChecked = isSelected
        }
    }

    init {
        itemView.setOnClickListener {
            onCountryCodeClicked(countryCode, adapterPosition)
            binding.rbCountry.apply {
                // Flips the radio button at once; the rebind the adapter requests later sets it
                // from the item's selection state.
                isChecked = !binding.rbCountry.isChecked
            }
        }
    }
}
