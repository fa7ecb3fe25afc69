/*
 * Edits the maximum speed setting in a text field and reports changes through a callback that
 * takes the value and whether it came from the Done key. The holder sets up both listeners once,
 * when it is created. Bind gives the field a km/h or mph hint, depending on the resolved length
 * unit, and writes the item's value into it. Done sends the typed number, or the default when the
 * field is empty, with true. The clear icon sends the default with false.
 */
package drivemode.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.util.emptyString
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import databinding.MaxSpeedBinding
import distance.CountryUnitResolver
import distance.LengthUnit
import distance.MetricLength
import drivemode.R
import drivemode.settings.SettingItem as DriveModeItem
import drivesettings.SpeedDefaults as SettingDefaults
import viewholder.BindingViewHolder

class MaxSpeedDelegate(
    private val onMaxSpeedChangeListener: (value: Int, isOnDone: Boolean) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MaxSpeedHolder(
            MaxSpeedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onMaxSpeedChangeListener
        )
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is DriveModeItem.MaxSpeed

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as MaxSpeedHolder).bind(items[position] as DriveModeItem.MaxSpeed)
    }

    private class MaxSpeedHolder(
        binding: MaxSpeedBinding,
        onMaxSpeedChangeListener: (kmPerHoursSpeed: Int, isOnDone: Boolean) -> Unit
    ) : BindingViewHolder<MaxSpeedBinding>(binding) {

        init {
            binding.valueInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.valueInput.clearFocus()
                    binding.inputLayout.clearFocus()
                    // An empty input falls back to the default speed
                    val speed = binding.valueInput.text?.toString()?.takeIf { it.isNotEmpty() }?.toInt()
                        ?: SettingDefaults.maxSpeed()
                    onMaxSpeedChangeListener(speed, true)
                }
                // Returning false leaves the action unconsumed, so the keyboard's default Done
                // handling still runs after the callback.
                false
            }

            binding.inputLayout.setEndIconOnClickListener {
                binding.valueInput.setText(String.emptyString())
                onMaxSpeedChangeListener(SettingDefaults.maxSpeed(), false)
                // Focus goes back to the emptied field so the user can type a new value right
                // away.
                binding.valueInput.requestFocus()
            }
        }

        fun bind(item: DriveModeItem.MaxSpeed) {
            when (CountryUnitResolver.resolve(LengthUnit)) {
                is MetricLength -> binding.inputLayout.hint = getString(R.string.rider_max_speed_kmh)
                else -> binding.inputLayout.hint = getString(R.string.rider_max_speed_mphs)
            }

            // Every bind overwrites the field with the item's value, so 90 shows as "90" and any
            // unconfirmed typing is lost when the row is rebound.
            binding.valueInput.setText(item.value.toString())
        }
    }
}
