/*
 * A full-screen confirmation dialog with cancel and confirm buttons on a rounded background.
 * Create it with newInstance, then pass the action through setOnConfirm. The callback lives only
 * in a field, so a recreated fragment has none until setOnConfirm is called again. Confirm runs
 * the callback and then dismisses, while cancel only dismisses.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialogs.BindingDialogFragment
import confirmdialog.ConfirmDialogBinding
import view.createRoundedShape

class ConfirmDialogFragment :
    BindingDialogFragment<ConfirmDialogBinding>() {

    private var onConfirm: (() -> Unit)? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ConfirmDialogBinding =
        ConfirmDialogBinding::inflate

    companion object {
        fun newInstance(): ConfirmDialogFragment {
            return ConfirmDialogFragment()
        }

    }

    fun setOnConfirm(onConfirm: (() -> Unit)?) {
        this.onConfirm = onConfirm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses STYLE_NORMAL with the full-screen dialog theme; onStart still forces MATCH_PARENT
        // size on the window.
        setStyle(STYLE_NORMAL, design.Styles.fullScreenDialog)
    }

    /**
     * Clearing the callback when the view goes away stops the fragment from holding on to whatever
     * the lambda captured.
     */
    override fun onDestroyView() {
        onConfirm = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Set fullscreen width and height
        dialog?.window?.let { window ->
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The edited attributes take effect only when assigned back to the window, and the
            // safe calls skip this step when there is no dialog.
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBackground()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // Runs the callback before dismissing, while onConfirm has not yet been cleared by
            // onDestroyView.
            onConfirm?.invoke()
            dismiss()
        }
    }

    private fun setupBackground() {
        val context = requireContext()
        binding.container.background = context.createRoundedShape(
            design.Colors.background,
            design.Dimens.cornerRadius
        )
    }
}
