/*
 * Shows a styled dialog that offers an ad to watch for a reward and passes button taps to a
 * RewardAdViewModel. newInstance puts the title and ad source into arguments. setReward must be
 * called before the dialog attaches, because onAttach builds the view model and hands it the
 * reward and callback only at that point. Once the view exists, the dialog binds the title,
 * listens for watch-ad results and wires three buttons; a true result, the reward button and
 * cancel all close it.
 */
package feature.rewarded

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.R
import app.ads.AdSource
import app.databinding.RewardedDialogBinding
import app.inject.viewmodel.ViewModelFactoryProvider
import app.reward.RewardAdViewModel
import app.time.Reward
import app.ui.dialogs.BindingDialogFragment
import app.util.addTo
import di.lifecycle.Injector
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class RewardedDialog : BindingDialogFragment<RewardedDialogBinding>() {

    private lateinit var viewModel: RewardAdViewModel

    /**
     * These are held only in fields, not in arguments, so a recreated dialog has neither and skips
     * prepareReward.
     */
    private var reward: Reward? = null
    private var successCallback: (() -> Single<Unit>)? = null

    private val disposables = CompositeDisposable()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> RewardedDialogBinding =
        RewardedDialogBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTitle()
        subscribeToViewModel()
        setClickListeners()
    }

    override fun onDestroyView() {
        // Ends the watch-ad subscription so that closeDialog is not run after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * This only stores the values; they reach the view model in initViewModel, so a call made
     * after attach has no effect there.
     */
    fun setReward(reward: Reward, successCallback: () -> Single<Unit>) {
        this.reward = reward
        this.successCallback = successCallback
    }

    private fun subscribeToViewModel() {
        // A true value means the dialog should be closed
        viewModel.getWatchAdResults()
            .doOnNext { if (it) closeDialog() }
            .subscribe()
            .addTo(disposables)
        // Not in disposables: the claim is sent as the dialog closes, and its navigation arrives
        // after onDestroyView.
        viewModel.getRemoveAdResults()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun setClickListeners() {
        binding.positive.setOnClickListener(::onPositiveClick)
        binding.reward.setOnClickListener(::onRewardClaimed)
        binding.cancel.setOnClickListener(::onCancelClick)
    }

    private fun onPositiveClick(view: View) {
        // Pushes the source into the view model's consumer; the dialog stays open until a true
        // watch-ad result arrives.
        viewModel.getWatchAdConsumer().accept(getSource())
    }

    private fun onRewardClaimed(view: View) {
        viewModel.requestRemoveAd(getSource())
        closeDialog()
    }

    private fun onCancelClick(view: View) {
        closeDialog()
    }

    private fun closeDialog() {
        // Drops the reward and callback so the dismissed dialog no longer holds them.
        reward = null
        successCallback = null
        Injector.inject(
            Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java).javaClass
        )
        dismiss()
    }

    /**
     * Throws if there are no arguments, for example when the dialog was not built through
     * newInstance, or if the source entry is missing.
     */
    private fun getSource(): AdSource =
        requireArguments().getSerializable(SOURCE_ARG) as AdSource

    private fun bindTitle() {
        // A missing title leaves whatever text the layout provides.
        requireArguments().getString(TITLE_ARG)?.let {
            binding.title.text = it
        }
    }

    private fun initViewModel() {
        viewModel = Injector
            .getFragmentComponent(this, ViewModelFactoryProvider::class.java)
            .viewModelFactory
            .let { ViewModelProvider(this, it) }
            .get(RewardAdViewModel::class.java)
        // Both values must be set; if either is null, nothing is prepared.
        reward?.let { rw ->
            successCallback?.let { success ->
                viewModel.prepareReward(rw, success)
            }
        }
    }

    companion object Factory {

        fun newInstance(title: String, source: AdSource): RewardedDialog {
            val dialog = RewardedDialog()
            dialog.arguments = bundleOf(TITLE_ARG to title, SOURCE_ARG to source)
            return dialog
        }

        private const val TITLE_ARG = "title_arg"
        private const val SOURCE_ARG = "source_arg"
    }
}
