/*
 * Shows eleven score buttons for 0 to 10, plus submit and close buttons. Tapping a score selects
 * only that button and enables submit. Submit sends the selected button's list position to the
 * view model's scores consumer, and close sends Unit to closes. The view model is fetched in
 * onAttach, and the views and click listeners are wired in onViewCreated. In onStart the view
 * model's screenSteps and closeActions streams are subscribed into one shared CompositeDisposable.
 */
package scoreui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import app.di.component.ViewModelFactoryProvider
import app.nps.viewmodel.NpsScoreViewModel
import app.ui.binding2.KeypadBinding
import app.util.addTo
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.disposables.CompositeDisposable
import view.bindIcon

class ScoreInputFragment : BaseBindingFragment<KeypadBinding>() {

    private lateinit var viewModel: NpsScoreViewModel
    private val disposables = CompositeDisposable()
    /**
     * Filled by bindViews; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scoreButtons: ArrayList<AppCompatButton>

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KeypadBinding =
        ScoreInputFragmentInflater

    private fun bindViewModel() {
        // The subscriptions take no callbacks, and each is collected in disposables so it is
        // released with them.
        viewModel.screenSteps.subscribe().addTo(disposables)
        viewModel.closeActions.subscribe().addTo(disposables)
    }

    private fun bindButtons() {
        // forEachIndexed passes each button its list position, which doubles as its score.
        scoreButtons.forEachIndexed(::bindScoreButton)
        binding.primaryButton.setOnClickListener(::onSubmitClicked)
        binding.ivClose.setOnClickListener(::onCloseClicked)
    }

    private fun onSubmitClicked(view: View) {
        // -1 when no score button is selected
        val score = scoreButtons.indexOfFirst { it.isSelected }
        viewModel.scores.accept(score)
    }

    private fun onCloseClicked(view: View) {
        viewModel.closes.accept(Unit)
    }

    private fun bindViews() {
        // Index in this list is the score value
        scoreButtons = arrayListOf(
            binding.btnScore0,
            binding.btnScore1,
            binding.btnScore2,
            binding.btnScore3,
            binding.btnScore4,
            binding.btnScore5,
            binding.btnScore6,
            binding.btnScore7,
            binding.btnScore8,
            binding.btnScore9,
            binding.btnScore10
        )

        binding.ivClose.bindIcon()
    }

    /**
     * The index is captured in the listener, so btnScore7 always reports 7.
     */
    private fun bindScoreButton(index: Int, button: AppCompatButton) {
        button.setOnClickListener { onScoreButtonClicked(index, it) }
    }

    private fun onScoreButtonClicked(index: Int, view: View) {
        // Clearing every button before selecting one keeps at most one selected, so indexOfFirst
        // in onSubmitClicked finds that one.
        scoreButtons.forEach { it.isSelected = false }
        scoreButtons[index].isSelected = true
        // Nothing in this class turns submit off again once a score has been tapped.
        binding.primaryButton.isEnabled = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel =
            Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java).viewModelFactory.run {
                ViewModelProvider(this@ScoreInputFragment, this)
                    .get(NpsScoreViewModel::class.java)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
        // This must follow bindViews, because bindButtons iterates scoreButtons.
        bindButtons()
        viewModel.trackView()
    }

    override fun onStart() {
        super.onStart()
        // This runs before bindViewModel on each start, so the new subscriptions join a container
        // already registered against the view lifecycle.
        disposables.disposeOnStop(viewLifecycleOwner)
        bindViewModel()
    }
}
