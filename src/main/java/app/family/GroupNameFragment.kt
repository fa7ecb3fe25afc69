/*
 * Shows a screen for editing a group name, prefilled with a name passed in the fragment arguments,
 * and sends the chosen name to a GroupNamePresenter. The presenter is fetched in onAttach, the
 * views are prepared and the listeners attached in onViewCreated, and the presenter streams are
 * subscribed in each onStart. The save button is enabled only while the text field holds text.
 * Each result the presenter emits is shown as a snackbar.
 */
package app.family

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import app.groupname.databinding.GroupNameBinding
import app.groupname.GroupNamePresenter
import app.util.addTo
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.google.android.material.snackbar.Snackbar
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import group.creation.ViewModelFactoryProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import view.doOnGlobalLayout
import view.showKeyboard
import view.styleSnackbar

class GroupNameFragment : BaseBindingFragment<GroupNameBinding>() {

    companion object {
        /**
         * The initial name travels in the arguments bundle and is read back lazily by the name
         * property.
         */
        fun newInstance(initialName: String) = GroupNameFragment().apply {
            arguments = bundleOf(
                INITIAL_NAME_ARG to initialName
            )
        }

        private const val INITIAL_NAME_ARG = "initial_name_arg"
    }

    private lateinit var viewModel: GroupNamePresenter
    private val disposables = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> GroupNameBinding
        get() = { inflater, group, attachToRoot -> GroupNameBinding.inflate(inflater, group, attachToRoot) }

    /**
     * The view model is obtained here so it exists before onStart subscribes to it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory comes from the fragment's injection component, and ViewModelProvider scoped
        // to this fragment returns the same presenter instance across recreations.
        val factory = Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java).viewModelFactory()
        viewModel = ViewModelProvider(this, factory)[GroupNamePresenter::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        bindListeners()
    }

    override fun onStart() {
        super.onStart()
        // The disposables are handed to disposeOnStop together with the view lifecycle owner
        // before new subscriptions are added below.
        disposeOnStop(disposables, viewLifecycleOwner)
        observeViewModel()
    }

    private fun bindListeners() {
        binding.etGroupName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty, so the button is disabled.
                binding.saveButton.isEnabled = (s?.toString() ?: "").isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /*no op*/ }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /*no op*/ }
        })

        binding.saveButton.setOnClickListener {
            val value = binding.etGroupName.text.toString()
            // If the field is empty, the initial name from the arguments is submitted instead.
            viewModel.submitGroupName(if (value.isNotEmpty()) value else name)
        }
    }

    private fun setupViews() {
        // Once layout is done, the next pre-draw scrolls the container to the bottom.
        binding.clGroupName.doOnGlobalLayout {
            binding.scrollContainer.doOnPreDraw {
                // The view may already be destroyed when the pre-draw callback fires
                bindingOrNull?.scrollContainer?.fullScroll(View.FOCUS_DOWN)
            }
        }

        // The watcher is attached only later in bindListeners, so this setText does not trigger
        // it, and the button state must be set explicitly below.
        binding.etGroupName.setText(name)
        binding.etGroupName.showKeyboard()
        binding.saveButton.isEnabled = name.isNotEmpty()
    }

    private fun observeViewModel() {
        // Subscribed with no callbacks, so emissions are not handled here.
        viewModel.saveCompletion
            .subscribeBy()
            .addTo(disposables)

        // Each emitted MappedError is shown as a snackbar.
        viewModel.results
            .subscribeBy(
                onNext = ::handleError
            )
            .addTo(disposables)
    }

    private val name: String
        get() = requireArguments().getString(INITIAL_NAME_ARG) ?: ""

    private fun handleError(error: TrackerError) {
        // The text comes from the error's string resource id.
        val snackbar = Snackbar.make(binding.root, getString(error.messageRes), Snackbar.LENGTH_LONG)
        snackbar.styleSnackbar(resources, null)
        snackbar.show()
    }
}
