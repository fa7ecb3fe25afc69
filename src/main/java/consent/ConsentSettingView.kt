/*
 * A consent settings row with a switch, a title and a list of clickable legal links; bind fills it
 * for one consent type, and user toggles go to onChecked and update checked. Binding again cancels
 * the earlier pending re-enable and replaces the listener.
 */
package consent

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import app.consent.ConsentController
import app.consent3.PrivacyItem
import app.gdpr.ui.LayoutIds
import app.gdpr.ui.StringIds
import app.gdpr.ui.ViewIds
import app.gdpr.ui.addClickableSpan
import com.google.android.material.switchmaterial.SwitchMaterial

class ConsentSettingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var consentType: ConsentType = ConsentType.ADVERTISING
    /**
     * Starts true; bind and user toggles both write it, and only this class can.
     */
    internal var checked = true
        private set
    /**
     * Called before checked is updated, so reading checked inside it still gives the earlier
     * value.
     */
    internal var onChecked: ((Boolean) -> Unit)? = null
    /**
     * Kept so a later bind can remove the still-posted runnable.
     */
    private var pendingReset: Runnable? = null

    enum class ConsentType {
        ADVERTISING, ANALYTICS
    }

    init {
        inflate(context, LayoutIds.settingsItem, this)
    }

    fun bind(type: ConsentType, links: List<PrivacyItem>, isEnabled: Boolean) {
        val context = context ?: return
        this.consentType = type
        this.checked = isEnabled
        with(findViewById<SwitchMaterial>(ViewIds.settingsItemSwitch)) {
            // The switch stays disabled for 200 ms, then its state is set again. The listener and the
            // pending reset of an earlier bind are dropped, and the new listener is attached after this
            // first setChecked, so that call never reaches onChecked.
            setOnCheckedChangeListener(null)
            removeCallbacks(pendingReset)
            setEnabled(false)
            setChecked(isEnabled)
            // Re-enables the switch and re-applies the bound state after 200 ms; setting the same
            // state again does not fire the listener.
            pendingReset = Runnable {
                setEnabled(true)
                setChecked(isEnabled)
            }.also { postDelayed(it, 200) }
            this@with.setOnCheckedChangeListener((object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    onChecked?.invoke(isChecked)
                    this@ConsentSettingView.checked = isChecked
                }
            }))
        }
        (when (type) {
            ConsentType.ADVERTISING -> StringIds.advertisingTitle
            ConsentType.ANALYTICS -> StringIds.analyticsTitle
        }).also {
            findViewById<TextView>(ViewIds.settingsItemTitle).text = context.getString(it)
        }
        // Each item becomes one clickable line opening its url, with a line break after every item
        // including the last; an empty list leaves the description empty.
        SpannableStringBuilder().apply {
            links.forEach { item ->
                append(
                        SpannableString(item.title).addClickableSpan(context, item.title) {
                            ConsentController.openLegalPage(item.url)
                        }
                ).appendLine()
            }
        }.also { description ->
            with(findViewById<TextView>(ViewIds.settingsItemDescription)) {
                // Without this movement method the clickable spans get no taps.
                movementMethod = LinkMovementMethod.getInstance()
                text = description
            }
        }
        when (type) {
            // The view id follows the type, so a rebind with another type changes it.
            ConsentType.ADVERTISING -> id = ViewIds.advertisingSettingsItem
            ConsentType.ANALYTICS -> id = ViewIds.analyticsSettingsItem
        }
    }
}
