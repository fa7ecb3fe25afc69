/*
 * Adapts the generated GroupNameBinding.inflate to the three-argument TriFunction shape, passing
 * the inflater, parent group and attach flag straight through.
 */
package app.family

import android.view.LayoutInflater
import android.view.ViewGroup
import app.groupname.databinding.GroupNameBinding
import functions.TriFunction

internal object GroupNameBindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, GroupNameBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        b: Boolean,
    ) = GroupNameBinding.inflate(inflater, group, b)
}
