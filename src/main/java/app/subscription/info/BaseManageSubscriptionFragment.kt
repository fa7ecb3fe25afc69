/*
 * Base screen for subscription help pages. It inflates a shared layout, lets each subclass add its
 * content into a LinearLayout container, and wires a positive and a negative answer button.
 * Tapping either button replaces the question block with a status block whose body holds the
 * support email as a tappable link, then reports the click to the navigator with platformId. The
 * protected helpers build clickable spans, either an email link that opens the manage-subscription
 * screen or links that navigate to another fragment. They also add numbered or bulleted step rows
 * to a container, and subclasses call them from inflateContent once the view exists.
 */
package app.subscription.info

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.manage.ManageSubscriptionActivity
import managesubscription.R
import subscriptionutil.createClickableSpan
import subscriptionutil.navigateTo
import subscriptionutil.navigator
import subscriptionutil.setVisible
import subscriptionutil.subscriptionArg
import subscriptionutil.trackScreen

abstract class BaseManageSubscriptionFragment : Fragment(R.layout.fragment_subscription_info) {

    /**
     * Passed to each navigator call in this class, so every subclass identifies its own page.
     */
    abstract val platformId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackScreen {
            navigator.onScreenShown(platformId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val container: LinearLayout = view.findViewById(R.id.subscription_info_container)
        // Subclass content is added first; the button lookups that follow go through view, which
        // is already set while onViewCreated runs.
        inflateContent(container)
        setClickListeners()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun setClickListeners() {
        // Lookups are nullable, so a layout that lacks a button leaves it without a listener.
        view?.run {
            findViewById<View?>(R.id.subscription_info_negative_button)
                ?.setOnClickListener {
                    showSubscriptionStatus(successful = false)
                    navigator.onSecondaryClick(platformId)
                }
        }
        view?.run {
            findViewById<View?>(R.id.subscription_info_positive_button)
                ?.setOnClickListener {
                    showSubscriptionStatus(successful = true)
                    navigator.onPrimaryClick(platformId)
                }
        }
    }

    private fun showSubscriptionStatus(successful: Boolean) {
        // The flag picks a matching pair: true gives the positive title and body, false the
        // negative ones.
        val titleId = if (successful) R.string.subscription_info_positive_title else R.string.subscription_info_negative_title
        val descriptionId = if (successful) R.string.subscription_info_positive_body else R.string.subscription_info_negative_body

        val title = getString(titleId)
        // The support email fills the body's format argument and is also passed to addEmailSpan as
        // the clickable text.
        val description = getString(descriptionId, subscriptionArg.supportEmail)
            .addEmailSpan()

        view?.run {
            findViewById<TextView?>(R.id.subscription_info_status_title)
                ?.text = title

            findViewById<TextView?>(R.id.subscription_info_status_body)?.apply {
                text = description
                // A ClickableSpan only reacts to taps when the TextView uses LinkMovementMethod.
                movementMethod = LinkMovementMethod.getInstance()
            }

            // Hiding the question and showing the status swaps the buttons for the answer; nothing
            // in this class switches it back.
            findViewById<View?>(R.id.subscription_info_question_container)?.apply {
                setVisible(false)
            }

            findViewById<View?>(R.id.subscription_info_status_container)?.apply {
                setVisible(true)
            }
        }
    }

    abstract fun inflateContent(container: LinearLayout)

    /**
     * The tap handler casts the host activity to ManageSubscriptionActivity, so this fragment must
     * be hosted by that activity or the cast throws ClassCastException. The start value, when
     * given, is passed on as the span's start index.
     */
    protected fun String.addEmailSpan(start: Int? = null): Spannable = SpannableString(this)
        .createClickableSpan(clickableText = subscriptionArg.supportEmail, startIndex = start) {
            (requireActivity() as ManageSubscriptionActivity)
                .openManageSubscription()
        }

    /**
     * Returns the Spannable from createClickableSpan, so calls can be chained, as the footers do
     * to put two links in one string; a tap calls navigateTo with destination.
     */
    protected fun Spannable.addNavigationSpan(
        clickableText: String,
        destination: Class<out Fragment?>,
        start: Int? = null
    ): Spannable = createClickableSpan(clickableText, startIndex = start) {
        navigateTo(destination)
    }

    protected fun LinearLayout.addStep(number: String, str: CharSequence) {
        // The row is inflated without a parent and then appended to the receiver container, so
        // rows appear in the order addStep is called.
        layoutInflater.inflate(R.layout.item_subscription_info_step, null).apply {
            findViewById<TextView>(R.id.subscription_info_step_number).text = number

            findViewById<TextView>(R.id.subscription_info_step_text).apply {
                text = str
                movementMethod = LinkMovementMethod.getInstance()
            }

            addView(this)
        }
    }

    /**
     * Adds one row per entry in list order and labels each row with getFormattedNumber applied to
     * its zero-based index. An empty list adds nothing. The final let returns the receiver view,
     * not the container, so callers can keep chaining on the inflated layout.
     */
    private fun View.inflateSteps(
        stringArray: List<CharSequence>,
        containerId: Int,
        getFormattedNumber: (Int) -> String
    ): View = findViewById<LinearLayout>(containerId).also { container ->
        stringArray.forEachIndexed { index, string ->
            container.addStep(getFormattedNumber(index), string)
        }
    }.let { this }

    /**
     * Numbering starts at one: three steps are labelled "1. ", "2. " and "3. ".
     */
    protected fun View.inflateNumberedSteps(
        stringArray: List<CharSequence>,
        containerId: Int = R.id.subscription_info_steps
    ) = inflateSteps(stringArray, containerId) { index -> "${index + 1}. " }

    /**
     * Every row gets the same marker, which defaults to a bullet followed by a space.
     */
    protected fun View.inflateStepsWithMarker(
        stringArray: List<CharSequence>,
        containerId: Int = R.id.subscription_info_steps,
        marker: String = "\u2022 "
    ) = inflateSteps(stringArray, containerId) { marker }
}
