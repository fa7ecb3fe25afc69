/*
 * Shows a dropdown PopupWindow under an anchor view, with a RecyclerView listing groups and
 * buttons to create or join a group. The constructor inflates the layout, sizes the window from
 * the screen width, and wires up the adapter and click handlers. showGroups fills the list and
 * opens the popup, while updateGroups refreshes the list only while the popup is showing. A button
 * click runs the caller's callback and then dismisses, which also triggers onDismiss.
 */
package popup

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.group.list.GroupListWithSelectItemModel
import app.groups.ui2.GroupsAdapter
import app.resids.LayoutIds
import app.resids.ViewIds
import view.dpToPx

class GroupsPopup(
    private val anchorView: View,
    onCreateNewGroupClicked: () -> Unit,
    onJoinGroupClicked: () -> Unit,
    onChooseGroupListener: (String, String) -> Unit,
    onGroupSettingsClickListener: (String) -> Unit,
    private val onDismiss: () -> Unit
) : PopupWindow() {

    /**
     * The layout is inflated with no parent, so the popup's size comes from the width and height
     * set in init.
     */
    private val contentView = View.inflate(anchorView.context, LayoutIds.groupsPopup, null)

    private val groupsList = contentView.findViewById<RecyclerView>(ViewIds.groupsList)!!
    private val joinGroupButton = contentView.findViewById<Button>(ViewIds.joinGroupButton)!!
    private val createGroupButton = contentView.findViewById<Button>(ViewIds.createGroupButton)!!

    private val adapter = GroupsAdapter(
        onChooseGroupListener,
        onGroupSettingsClickListener
    )

    /**
     * This is the vertical gap in pixels between the anchor's bottom and the popup, used by
     * showGroups.
     */
    private val yOffset = contentView.dpToPx(7f).toInt()
    private val spacing = contentView.dpToPx(10f).toInt()

    companion object

    /**
     * The caller's callback runs before dismiss, so it executes while the popup is still showing.
     */
    private val onCreateNewGroupClick: (View) -> Unit = {
        onCreateNewGroupClicked()
        dismiss()
    }

    private val onJoinGroupClick: (View) -> Unit = {
        onJoinGroupClicked()
        dismiss()
    }

    init {
        // On a screen 360dp wide, the popup is 328dp wide, which dpToPx then turns into pixels.
        val screenWidthDp = anchorView.context.resources.configuration.screenWidthDp
        // Screen width minus 32dp of horizontal margin
        val popupWidth = screenWidthDp - 32f

        width = contentView.dpToPx(popupWidth).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = false

        contentView.elevation = contentView.dpToPx(28f)

        groupsList.layoutManager = LinearLayoutManager(contentView.context)
        groupsList.adapter = adapter

        setContentView(contentView)

        // This fires for every dismissal, including the dismiss calls made inside the button
        // handlers.
        setOnDismissListener {
            onDismiss()
        }

        joinGroupButton.setOnClickListener(onJoinGroupClick)
        createGroupButton.setOnClickListener(onCreateNewGroupClick)
    }

    fun updateGroups(groups: List<GroupListWithSelectItemModel>) {
        // A hidden popup is skipped, because showGroups submits the list again before the next
        // display.
        if (!isShowing) return

        adapter.submitGroups(groups)
        // Re-applies the popup window's layout after the list contents change.
        update()
    }

    fun showGroups(groups: List<GroupListWithSelectItemModel>) {
        adapter.submitGroups(groups)
        showAsDropDown(anchorView, 0, yOffset)
    }
}
