/*
 * Gives bottom-sheet fragments a ViewBinding supplied by the subclass and lays the sheet out edge
 * to edge. onCreateView stores the binding in a nullable field that onDestroyView clears. Between
 * those calls binding is usable; at other times only bindingOrNull should be read. onCreateDialog
 * substitutes EdgeToEdgeBottomSheetDialog, which on attach stops the window and sheet from fitting
 * system windows and instead moves the sheet down by the system bar top inset.
 */
package app.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import app.res.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import view.setupInsetsListener

abstract class BindingBottomSheetDialog<VB : ViewBinding> : BottomSheetDialogFragment() {
    /**
     * Typed as ViewBinding? so it can be cleared; the two getters below cast it to VB.
     */
    private var _binding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    protected val binding: VB
        get() = _binding as VB

    @Suppress("UNCHECKED_CAST")
    protected val bindingOrNull: VB?
        get() = _binding as? VB

    /**
     * Subclasses return the generated Binding::inflate reference.
     */
    protected abstract fun getBindingInflater(): (inflater: LayoutInflater, container: ViewGroup?, attachToContainer: Boolean) -> VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToContainer is false because the fragment attaches the returned root itself.
        _binding = getBindingInflater()(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment's theme is passed on so the subclass style still applies.
        return EdgeToEdgeBottomSheetDialog(requireContext(), theme)
    }

    class EdgeToEdgeBottomSheetDialog(
        context: Context, theme: Int
    ) : BottomSheetDialog(context, theme) {
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            window?.let {
                // Lets the window draw behind the system bars; the sheet then handles insets
                // itself below.
                WindowCompat.setDecorFitsSystemWindows(it, false)
            }

            findViewById<View>(R.id.design_bottom_sheet)?.run {
                fitsSystemWindows = false
                // Only the top margin follows the system bar inset; left, right and bottom keep
                // their current values.
                setupInsetsListener { view, insets, _, initialMargins ->
                    val typeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // Top margin is the initial top plus typeInsets.top, recomputed from the
                        // initial value so repeated inset passes do not stack.
                        setMargins(
                            leftMargin,
                            initialMargins.top + typeInsets.top,
                            rightMargin,
                            bottomMargin
                        )
                    }
                    // Insets are returned unconsumed, so child views still receive them.
                    insets
                }
            }

            findViewById<View>(R.id.touch_outside)?.run {
                // The outside-touch area also stops fitting system windows, so it spans behind the
                // bars.
                fitsSystemWindows = false
            }
        }
    }
}
