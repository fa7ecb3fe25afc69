/*
 * Delegate that renders place items as swipeable cards in a list mixing several item kinds. Each
 * view holder reports edit taps and swipes with the place id. A swipe also stores its adapter
 * position in selectedPosition, which later full binds use to animate that card back to rest while
 * other cards snap back. Binds carrying the DISTANCE payload refresh only the distance text.
 */
package app.places3

import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.places.map.toIconRes
import app.resources2.R
import app.ui.style.CurvedRectShape
import app.ui.swipe.SwipeableItem
import app.ui.swipe.ToggleIconDrawable
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import places.PlaceListItem
import view.colorFromAttr
import view.styleSectionName
import viewbinding.CardItemBinding
import viewholder.BindingViewHolder

class PlaceListAdapter(
    private val onEditPlaceClicked: (String) -> Unit,
    private val onPlaceSwiped: (String, Int) -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * Position of the last swiped card, shared by every holder this delegate creates; NO_POSITION
     * until the first swipe, and it stays set afterwards.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlaceViewHolder(
            CardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
            onEditPlaceClicked,
            onPlaceSwiped = { id, position ->
                onPlaceSwiped(id, position)
                selectedPosition = position
            }
        )
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Claims only Place items within the mixed list.
        return items[position] is PlaceListItem.Place
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val adapterHolder = holder as PlaceViewHolder
        val item = items[position] as PlaceListItem.Place
        // Only the first payload is checked; with no payload or any other first payload the card
        // is fully rebound.
        if (payloads.isNotEmpty() && payloads[0] == PlaceChangePayload.DISTANCE) {
            adapterHolder.bindDistance(item)
        } else {
            adapterHolder.bind(item, selectedPosition)
        }
    }

    class PlaceViewHolder(
        binding: CardItemBinding,
        private val onEditPlaceClicked: (String) -> Unit,
        private val onPlaceSwiped: (String, Int) -> Unit
    ) : BindingViewHolder<CardItemBinding>(binding), SwipeableItem {

        /**
         * Set on every full bind; the chip listener registered once in init reads it at click
         * time, so it follows the holder's current item.
         */
        private lateinit var placeId: String
        private val cardView: View = binding.cardView

        init {
            binding.chip.setOnClickListener {
                onEditPlaceClicked(placeId)
            }
            // The info area gets a curved rectangle filled with the theme's secondary background
            // color.
            val shape =
                CurvedRectShape(
                    binding.root.context,
                    8f
                )
            ShapeDrawable(shape).apply {
                paint.color = binding.root.colorFromAttr(R.attr.fsBackgroundSecondary)
            }.also {
                binding.infoLayout.background = it
            }
            binding.captionText.styleSectionName()
        }

        override fun getSwipeView(): View {
            return cardView
        }

        override fun onSwipeProgress(
            currentSwipePercentage: Float,
            swipeThreshold: Float,
            currentTargetHasMetThresholdOnce: Boolean
        ) {
            // Once this target has met the threshold, the activated state is left as it is, so
            // dragging back under the threshold does not clear it.
            if (currentTargetHasMetThresholdOnce) {
                return
            }
            // Activated while the swipe is at or past the threshold, e.g. 0.6 against 0.5 sets it
            // and 0.4 clears it.
            binding.container.isActivated = currentSwipePercentage >= swipeThreshold
        }

        fun bind(item: PlaceListItem.Place, swipedItemPosition: Int) {
            placeId = item.id
            // The container drawable is replaced on every full bind instead of reused from the
            // recycled holder.
            binding.container.background = ToggleIconDrawable(itemView.context)
            updateSwipeState(swipedItemPosition)
            binding.iconImage.setImageResource(item.placeType.toIconRes())
            binding.captionText.text = item.name
            binding.titleText.text = item.address
            bindDistance(item)
        }

        fun bindDistance(item: PlaceListItem.Place) {
            binding.subtitleText.text = item.distance
        }

        fun notifySwiped() {
            // adapterPosition is NO_POSITION when the holder is not currently bound to a position.
            onPlaceSwiped(placeId, adapterPosition)
        }

        private fun updateSwipeState(swipedItemPosition: Int) {
            // Compared with the holder's current position, so a recycled holder at another
            // position resets without animation.
            if (adapterPosition == swipedItemPosition) {
                // the swiped item slides back instead of jumping into place
                getSwipeView().animate().translationX(0f).start()
            } else {
                cardView.translationX = 0f
            }
            // Clears any activated state left from an earlier swipe.
            binding.container.isActivated = false
        }
    }
}
