/*
 * Fills the shared info section of a history row from an Info model, choosing between two layouts.
 * Entries longer than a day show separate since and till lines, each labelled and given a
 * primary-colour span. Shorter entries show a single duration line instead. The private helpers
 * resolve strings and colours through the root view's context.
 */
package app.history.ui2

import android.text.style.ForegroundColorSpan
import android.view.View
import app.history.HistoryDetailsUiModel
import app.res.ids4.ColorIds
import app.res.ids4.HistoryViewType
import databinding.HistoryInfoBinding
import view.TextStyler
import view.getColorCompat

class HistoryInfoBinder(private val binding: HistoryInfoBinding) {

    fun bindInfo(info: HistoryDetailsUiModel.Info) {
        // Visibility is set in both branches because a recycled row may arrive showing the other
        // layout's views.
        if (info.isLongerThanDay) {
            binding.tvDuration.visibility = View.GONE
            binding.tvSince.visibility = View.VISIBLE
            binding.tvTill.visibility = View.VISIBLE
            val since = getString(binding.root, HistoryViewType.sinceLabel)
            val till = getString(binding.root, HistoryViewType.tillLabel)
            val sinceDescription = getFormattedString(binding.root, HistoryViewType.sinceFormat,
                    info.timeStart, info.dateStart)
            val tillDescription = getFormattedString(binding.root, HistoryViewType.tillFormat,
                    info.timeEnd, info.dateEnd)
            // One span instance is built and passed to both TextStyler calls.
            val colorSpan = ForegroundColorSpan(
                    getColor(binding.root, ColorIds.primaryColorId))
            TextStyler.applyStyle(binding.tvSince, sinceDescription, since, colorSpan)
            TextStyler.applyStyle(binding.tvTill, tillDescription, till, colorSpan)
        } else {
            binding.tvDuration.visibility = View.VISIBLE
            binding.tvSince.visibility = View.GONE
            binding.tvTill.visibility = View.GONE
            // The format receives start time, end time and duration in that order, so the string
            // resource's argument positions must match.
            binding.tvDuration.text = getFormattedString(binding.root, HistoryViewType.durationFormat,
                    info.timeStart, info.timeEnd, info.duration)
        }
    }

    private fun getString(view: View, stringRes: Int): String {
        return view.context.getString(stringRes)
    }

    private fun getColor(view: View, colorRes: Int): Int {
        return view.context.getColorCompat(colorRes)
    }

    /**
     * The spread operator passes formatArgs to Context.getString as separate format arguments
     * rather than as one array.
     */
    private fun getFormattedString(view: View, stringRes: Int, vararg formatArgs: Any): String {
        return view.context.getString(stringRes, *formatArgs)
    }
}
