/*
 * Gives dialog fragments a ViewBinding supplied by the subclass, inflated in onCreateView and
 * cleared in onDestroyView. binding is therefore usable only between those calls;
 * AnimatedTitleDialog, for example, reads it in onViewCreated and later.
 */
package app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BindingDialogFragment<VB : ViewBinding> : DialogFragment() {
    private var _binding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    protected val binding: VB
        get() = _binding as VB

    protected abstract fun getBindingInflater(): (inflater: LayoutInflater, container: ViewGroup?, attachToContainer: Boolean) -> VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached here; the returned root is attached by the fragment.
        _binding = getBindingInflater()(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
