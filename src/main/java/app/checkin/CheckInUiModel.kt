/*
 * Check-in screen state: loading and tutorial flags plus rows, each either a place with icon and
 * enabled flag or a placeholder.
 */
package app.checkin

import app.checkin5.CheckInPlace

data class CheckInUiModel(
    val listItems: List<CheckInItem>,
    val isLoading: Boolean,
    val isTutorialPassed: Boolean
) {

    sealed class CheckInItem {
        data class Content(val place: CheckInPlace, val iconRes: Int, val isEnabled: Boolean) : CheckInItem()
        object PlaceholderItem : CheckInItem()
    }
}
