/*
 * Presents a full-height bottom sheet where the user types a group name and saves it.
 * GroupNameDialogFragment gets a GroupCreationViewModel in onAttach and applies its style in
 * onCreate. In onViewCreated it sizes and expands the sheet and binds listeners, and it subscribes
 * to the view model on each onStart. Save passes the field text to submitGroupName; an emission on
 * createFlow dismisses the dialog, and one on results shows a snackbar. The keyboard is shown when
 * the sheet is set up and hidden on dismissal.
 */
package app.family

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import app.groupname.GroupCreationViewModel
import app.groupname.databinding.GroupNameBinding
import app.res.R
import app.ui.dialogs.BindingBottomSheetDialog
import app.util.addTo
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import di.lifecycle.Injector
import functions.TriFunction
import group.creation.ViewModelFactoryProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import view.doOnGlobalLayout
import view.hideKeyboard
import view.showKeyboard
import view.styleSnackbar

class GroupNameDialogFragment: BindingBottomSheetDialog<GroupNameBinding>() {

    private lateinit var viewModel: GroupCreationViewModel
    private val disposables = CompositeDisposable()

    override fun getBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, GroupNameBinding> =
        GroupNameBindingInflater

    private fun bindListeners() {
        with(binding) {
            etGroupName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Save is enabled only for non-empty text: typing "A" enables it, deleting
                    // back to "" disables it, and a null Editable also disables it.
                    btnSave.isEnabled = s?.toString()?.isNotEmpty() ?: false
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            btnSave.setOnClickListener(::onSaveClicked)
            btnCancel.setOnClickListener(::onCancelClicked)
        }
    }

    private fun onSaveClicked(view: View) {
        val groupName = binding.etGroupName.text.toString()
        viewModel.submitGroupName(groupName)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Any createFlow item, whatever its value, closes the dialog.
            createFlow.subscribeBy(onNext = { dismiss() }).addTo(disposables)
            results.subscribeBy(onNext = ::handleError).addTo(disposables)
        }
    }

    private fun handleError(error: TrackerError) {
        with (binding) {
            Snackbar.make(root, getString(error.messageRes), Snackbar.LENGTH_LONG).run {
                styleSnackbar(resources, null)
                show()
            }
        }
    }

    private fun setupDialog() {
        with (dialog) {
            // Looks up the sheet container by its Material id; if the dialog or that view is
            // missing, all the sizing below is skipped.
            this?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.run {
                this.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

                val bottomSheetBehavior = BottomSheetBehavior.from(this)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Starting expanded and skipping the collapsed state means a downward drag hides
                // the sheet instead of leaving it half open.
                bottomSheetBehavior.skipCollapsed = true

                val marginParams = this.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.group_name_margin_top),
                    0,
                    0
                )
                // Reassigning the params applies the top margin from group_name_margin_top and
                // leaves the other sides at zero.
                this.layoutParams = marginParams
            }

            with (binding) {
                // Keep the input visible by scrolling to the bottom once the layout settles
                clGroupName.doOnGlobalLayout {
                    binding.scrollContainer.doOnPreDraw {
                        // The pre-draw callback may run after the view is gone, and the null-safe
                        // chain then does nothing.
                        bindingOrNull?.scrollContainer?.fullScroll(View.FOCUS_DOWN)
                    }
                }
                etGroupName.showKeyboard()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this,
            Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java).viewModelFactory()).get(GroupCreationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why the GroupNameDialog style
        // is applied in onCreate.
        setStyle(STYLE_NORMAL, R.style.GroupNameDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The view may already be destroyed on dismissal, so the keyboard is hidden only while a
        // binding still exists.
        bindingOrNull?.etGroupName?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
        bindListeners()
    }

    override fun onStart() {
        super.onStart()
        // The disposables are handed to disposeOnStop with the view lifecycle before
        // observeViewModel adds new subscriptions, and this repeats on every start.
        disposeOnStop(disposables, viewLifecycleOwner)
        observeViewModel()
    }

    companion object
}
