/*
 * Shows the result for one score that is passed in through the fragment arguments. The score's
 * ScoreRange band picks the icon, the text colour and the title, and the number itself is shown in
 * the body text. The action button opens the URL that the view model returns for this score and
 * then calls complete(true), while the close button calls complete(false). Instances are built
 * with newInstance, which stores the score under KEY_SCORE. After binding, onViewCreated calls the
 * view model's skip().
 */
package scoreui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.di.component.ViewModelFactoryProvider
import app.nps.viewmodel.NpsFeedbackModel
import app.ui.binding2.HeaderBinding
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.disposables.CompositeDisposable
import view.bindIcon

class ScoreResultFragment : BaseBindingFragment<HeaderBinding>() {

    private lateinit var viewModel: NpsFeedbackModel
    private val disposables = CompositeDisposable()
    /**
     * The value is read once, on first access. With no arguments the result is 0, which falls in
     * the RED band, and Bundle.getInt also gives 0 when the key is missing.
     */
    private val scoreLazy = lazy { arguments?.getInt(KEY_SCORE) ?: 0 }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> HeaderBinding =
        ScoreResultFragmentInflater

    private fun bindButtons() {
        binding.actionButton.setOnClickListener(::onLinkClicked)
        binding.ivClose.setOnClickListener(::onDismissClicked)
    }

    private fun onLinkClicked(view: View) {
        // The score goes to getFormUrl, and the returned string is parsed so that ACTION_VIEW can
        // hand it to whatever app handles the URI.
        val formUrl = Uri.parse(viewModel.getFormUrl(score))
        startActivity(Intent(Intent.ACTION_VIEW, formUrl))
        // The true flag marks completion through the link, as opposed to false from
        // onDismissClicked.
        viewModel.complete(true)
    }

    private fun onDismissClicked(view: View) {
        viewModel.complete(false)
    }

    private val score get() = scoreLazy.value

    private fun bindScore() {
        // Each of the three when blocks tests the bands in order. Score 8 lands in ORANGE, giving
        // icon score_2, colour score_orange and the high title. Any value outside 0 to 10, such as
        // 11, throws IllegalStateException.
        val iconId = when (score) {
            in ScoreRange.RED.scoreRange -> R.drawable.vector_interface_bg_icon_score_1
            in ScoreRange.ORANGE.scoreRange -> R.drawable.vector_interface_bg_icon_score_2
            in ScoreRange.GREEN.scoreRange -> R.drawable.vector_interface_bg_icon_score_3
            else -> throw IllegalStateException("No such score - ${score}")
        }
        binding.rightIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), iconId))

        val colorId = when (score) {
            in ScoreRange.RED.scoreRange -> R.color.score_red
            in ScoreRange.ORANGE.scoreRange -> R.color.score_orange
            in ScoreRange.GREEN.scoreRange -> R.color.score_green
            else -> throw IllegalStateException("No such score - ${score}")
        }
        // The colour resource is resolved into an actual colour against the current context before
        // being applied.
        binding.bodyText.setTextColor(ContextCompat.getColor(requireContext(), colorId))
        binding.bodyText.text = score.toString()

        // Orange and green scores share the same title
        val titleText = when (score) {
            in ScoreRange.RED.scoreRange -> R.string.score_result_title_low
            in ScoreRange.ORANGE.scoreRange -> R.string.score_result_title_high
            in ScoreRange.GREEN.scoreRange -> R.string.score_result_title_high
            else -> throw IllegalStateException("No such score - ${score}")
        }
        binding.titleText.text = requireContext().getString(titleText)
        binding.ivClose.bindIcon()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel =
            Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java).viewModelFactory.run {
                ViewModelProvider(this@ScoreResultFragment, this)
                        .get(NpsFeedbackModel::class.java)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disposables.disposeOnStop(viewLifecycleOwner)
        // bindScore runs before bindButtons and skip, so an out-of-range score throws before any
        // listener is set.
        bindScore()
        bindButtons()
        viewModel.skip()
    }

    companion object Factory {

        /**
         * The same key is written by newInstance and read by scoreLazy.
         */
        private const val KEY_SCORE = "score"

        fun newInstance(score: Int): ScoreResultFragment {
            return ScoreResultFragment().apply {
                // The score travels in the arguments bundle, which Android keeps when it recreates
                // the fragment.
                arguments = bundleOf(KEY_SCORE to score)
            }
        }
    }
}
