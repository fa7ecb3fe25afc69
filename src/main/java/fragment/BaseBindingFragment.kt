/*
 * Ties a view binding's lifetime to the fragment's view: subclasses supply an inflater,
 * onCreateView creates and stores the binding, and onDestroyView clears it.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment() {
    private var _binding: ViewBinding? = null
    protected val binding get() = _binding as VB
    /**
     * Null between onDestroyView and the next onCreateView, so callbacks that can outlive the view
     * should read this instead of binding.
     */
    protected val bindingOrNull get() = _binding as? VB

    protected abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
