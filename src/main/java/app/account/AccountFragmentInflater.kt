/*
 * Creates ControlPanelBinding by passing inflater, parent and attach flag straight to the
 * generated inflate method.
 */
package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ControlPanelBinding

internal object AccountFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> ControlPanelBinding {
  override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attached: Boolean) =
    ControlPanelBinding.inflate(inflater, container, attached)
}
