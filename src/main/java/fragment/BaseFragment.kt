/*
 * Gives fragments a back-press hook that does nothing unless overridden.
 */
package fragment

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    open fun onBackPressed() = Unit
}
