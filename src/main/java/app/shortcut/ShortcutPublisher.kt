/*
 * Publishes two dynamic launcher shortcuts, one for SOS and one for adding a member, each opening
 * RootActivity with its own extra key and value. publishShortcuts looks up the ShortcutManager on
 * each call and does nothing when it is unavailable. It also skips publishing when either shortcut
 * id is already among the dynamic shortcuts. Otherwise it builds both shortcuts, collects them in
 * the instance set and hands that set to the manager as a list.
 */
package app.shortcut

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import androidx.core.content.ContextCompat
import com.find.connect.family.R
import com.dradario.familytracker.screen.root.RootActivity
import app.shortcuts.ShortcutRefresher

class ShortcutPublisher(private val context: Context) : ShortcutRefresher {

    companion object {
        private const val EXTRA_SHORTCUT_KEY = "extra_sos_shortcut"
        private const val EXTRA_ADD_MEMBER_SHORTCUT_KEY = "extra_add_member_shortcut"
        private const val EXTRA_SHORTCUT_VALUE = "sos"
        private const val ADD_MEMBER_EXTRA_SHORTCUT_VALUE = "add member"
        private const val SOS_SHORTCUT_ID = "id_sos_shortcut"
        private const val ADD_MEMBER_SHORTCUT_ID = "id_add_member_shortcut"
    }

    /**
     * Instance-level collection that receives both built shortcuts before they are assigned to the
     * manager.
     */
    private val shortcuts: MutableSet<ShortcutInfo> = mutableSetOf()

    /**
     * Resolved again on every access rather than cached; null means the service is unavailable,
     * and publishShortcuts then does nothing.
     */
    private val shortcutManager: ShortcutManager?
        get() = ContextCompat.getSystemService(context, ShortcutManager::class.java)

    override fun publishShortcuts() {
        shortcutManager?.let { shortcutManager ->
            // Shortcuts are published only when neither of them is present yet
            if (shortcutManager.dynamicShortcuts.none {
                    it.id == SOS_SHORTCUT_ID || it.id == ADD_MEMBER_SHORTCUT_ID
                }
            ) {
                // Each shortcut takes a fresh Intent from createOpenAppIntent, because putExtra
                // changes the Intent it is called on and the two extras must not end up on one
                // object.
                val sosShortcut = ShortcutInfo.Builder(context, SOS_SHORTCUT_ID)
                    .setShortLabel(context.getString(R.string.sos_shortcut_label))
                    .setLongLabel(context.getString(R.string.sos_shortcut_label))
                    .setIcon(Icon.createWithResource(context, R.drawable.ic_sos_shortcut))
                    .setIntent(createOpenAppIntent().putExtra(EXTRA_SHORTCUT_KEY, EXTRA_SHORTCUT_VALUE))
                    .build()
                shortcuts.add(sosShortcut)

                val addMemberShortcut = ShortcutInfo.Builder(context, ADD_MEMBER_SHORTCUT_ID)
                    .setShortLabel(context.getString(R.string.add_member_shortcut_label))
                    .setLongLabel(context.getString(R.string.add_member_shortcut_label))
                    .setIcon(Icon.createWithResource(context, R.drawable.ic_add_member_shortcut))
                    .setIntent(
                        createOpenAppIntent().putExtra(
                            EXTRA_ADD_MEMBER_SHORTCUT_KEY,
                            ADD_MEMBER_EXTRA_SHORTCUT_VALUE)
                    )
                    .build()
                shortcuts.add(addMemberShortcut)

                // Assigning dynamicShortcuts replaces all of the app's dynamic shortcuts with this
                // list.
                shortcutManager.dynamicShortcuts = shortcuts.toList()
            }
        }
    }

    private fun createOpenAppIntent(): Intent {
        // Explicit intent with no data URI, so the two shortcuts differ only in the extra key and
        // value added to it.
        return Intent(Intent.ACTION_VIEW, null, context, RootActivity::class.java)
    }
}
