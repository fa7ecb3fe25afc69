/*
 * Maps a check-in state to the screen's UI model; the loading and tutorial flags pass straight
 * through.
 */
package app.mapping

import app.checkin.CheckInUiModel
import app.res.ids3.DrawableIds
import checkin.state.CheckInState


internal class ScreenStateMapper : Function1<CheckInState, CheckInUiModel> {
    override fun invoke(state: CheckInState): CheckInUiModel {
        // No places gives a single placeholder row; otherwise there is one content row per place,
        // all sharing the same drawable and enabled flag.
        val items: List<CheckInUiModel.CheckInItem> = if (state.places.isEmpty()) {
            listOf(CheckInUiModel.CheckInItem.PlaceholderItem)
        } else {
            state.places.map {
                CheckInUiModel.CheckInItem.Content(
                    it,
                    DrawableIds.PLACE_ITEM,
                    state.arePlacesEnabled
                )
            }
        }
        return CheckInUiModel(items, state.isLoading, state.isTutorialPassed)
    }


}
