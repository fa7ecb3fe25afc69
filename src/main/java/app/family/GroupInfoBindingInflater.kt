/*
 * Adapts the generated GroupInfoBinding.inflate to the three-argument TriFunction shape, passing
 * the inflater, parent group and attach flag straight through.
 */
package app.family

import android.view.LayoutInflater
import android.view.ViewGroup
import app.groupname.databinding.GroupInfoBinding
import functions.TriFunction

internal object GroupInfoBindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, GroupInfoBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        b: Boolean,
    ) = GroupInfoBinding.inflate(inflater, group, b)
}
