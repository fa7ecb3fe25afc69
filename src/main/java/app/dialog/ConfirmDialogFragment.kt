/*
 * Shows a full-screen confirmation dialog with two buttons, whose view binding comes from the
 * getBindingInflater hook of BindingDialogFragment. A caller registers a dismiss callback through
 * setDismissCallback. A click on negativeButton dismisses the dialog and then runs that callback,
 * while a click on positiveButton only dismisses it. The callback is dropped in onDestroyView, so
 * a caller must set it again for each new view.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.profile.binding.DialogButtonsBinding
import app.ui.dialogs.BindingDialogFragment
import dialogres.DialogStyles
import functions.TriFunction

class ConfirmDialogFragment : BindingDialogFragment<DialogButtonsBinding>() {

    /**
     * Nullable so that dismissal works with no listener; it stays set only until onDestroyView
     * clears it.
     */
    private var dismissCallback: (() -> Unit)? = null

    override fun getBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogButtonsBinding> =
        ConfirmDialogBindingInflater

    fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than in a later callback.
        setStyle(DialogFragment.STYLE_NORMAL, DialogStyles.base)
    }

    override fun onDestroyView() {
        // Clearing the callback here means the fragment no longer holds the caller's lambda once
        // its view is gone.
        dismissCallback = null

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // The dialog and its window exist by onStart, so the size is set here. Null-safe calls
        // skip the resize when no dialog is shown.
        dialog?.window?.also { window ->
            window.attributes = window.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            negativeButton.setOnClickListener(this@ConfirmDialogFragment::onConfirmClick)
            positiveButton.setOnClickListener(this@ConfirmDialogFragment::onCancelClick)
        }
    }

    private fun invokeCallbackAndDismiss() {
        // dismiss runs before the callback, so the callback is invoked while the dismissal is
        // already under way.
        dismiss()
        dismissCallback?.invoke()
    }

    private fun onConfirmClick(view: View) {
        invokeCallbackAndDismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * A stateless singleton is enough, since it only forwards all three arguments to
     * DialogButtonsBinding.inflate.
     */
    private object ConfirmDialogBindingInflater : TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogButtonsBinding> {

        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogButtonsBinding {
            return DialogButtonsBinding.inflate(inflater, parent, attachToParent)
        }
    }
}
