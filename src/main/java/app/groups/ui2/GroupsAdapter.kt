package app.groups.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.group.list.GroupListWithSelectItemModel
import app.groups.databinding.GroupItemBinding

/**
 * адаптер для отображения списка групп
 */
class GroupsAdapter(
    onChooseGroupClickListener: (groupId: String, groupName: String) -> Unit,
    onSettingsClickListener: (groupId: String) -> Unit
): RecyclerView.Adapter<GroupViewHolder>() {

    private val onChooseGroupClick = onChooseGroupClickListener
    private val onSettingsClick = onSettingsClickListener
    /**
     * Starts empty, so the first submitGroups dispatches an insertion for every row.
     */
    private var groups: List<GroupListWithSelectItemModel> = emptyList()

    /**
     * создает ViewHolder для отображения элемента группы
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = GroupItemBinding.inflate(inflater, parent, false)
        return GroupViewHolder(binding)
    }

    /**
     * привязывает данные к ViewHolder и устанавливает обработчики событий
     */
    override fun onBindViewHolder(
        holder: GroupViewHolder,
        position: Int
    ) {
        val groupItem = groups[position]
        holder.bind(groupItem)
        // установка обработчиков событий для кнопок
        holder.activeRadio.setOnClickListener { view ->
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                handleChooseGroupClick(groups[currentPosition], currentPosition, view)
            }
        }
        holder.settingsButton.setOnClickListener { view -> handleSettingsClick(groupItem, view) }
    }

    /**
     * возвращает количество элементов в списке
     */
    override fun getItemCount(): Int {
        return groups.size
    }

    /**
     * обновляет список групп и применяет изменения через DiffUtil
     */
    fun submitGroups(newGroups: List<GroupListWithSelectItemModel>) {
        // The diff must compare against the list currently shown, so the old reference is taken
        // before groups is replaced.
        val oldGroups = groups
        val diffResult = DiffUtil.calculateDiff(GroupDiffCallback(oldGroups, newGroups))
        diffResult.dispatchUpdatesTo(this)
        // The reference is stored as given, so later mutation of the caller's list changes what is
        // shown without any diff being dispatched.
        groups = newGroups
    }

    /**
     * обрабатывает выбор группы и уведомляет обработчик выбора
     */
    private fun handleChooseGroupClick(
        groupItem: GroupListWithSelectItemModel,
        position: Int,
        view: View
    ) {
        // обновляет состояние выбора, делая активной только выбранную группу
        val selectedGroups = groups.mapIndexed { index, item -> item.copy(isSelectedAsActive = index == position) }
        submitGroups(selectedGroups)
        // уведомляет обработчик выбора группы
        onChooseGroupClick(groupItem.groupId, groupItem.groupName)
    }

    /**
     * обрабатывает нажатие на кнопку настроек группы
     */
    private fun handleSettingsClick(
        groupItem: GroupListWithSelectItemModel,
        view: View
    ) {
        onSettingsClick(groupItem.groupId)
    }
}
