/*
 * Creates InviteBinding by passing inflater, parent and attach flag straight to the generated
 * inflate method.
 */
package app.invite3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.invitecode.databinding.InviteBinding

internal object InviteFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> InviteBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attached: Boolean) =
        InviteBinding.inflate(inflater, root, attached)
}
