/*
 * Backs a two-page ViewPager2 hosted by a BaseFragment: position 0 creates an InviteFragment,
 * position 1 a MeldeTraFragment, and any other position throws.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.groups2.MeldeTraFragment
import app.invite3.InviteFragment
import fragment.BaseFragment

class MainPagerAdapter(fragment: BaseFragment): FragmentStateAdapter(fragment) {
    /**
     * This count has to stay in step with the branches of createFragment.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> InviteFragment.newInstance()
        1 -> MeldeTraFragment.newInstance()
        else -> throw IllegalStateException("position can be 0 or 1")
    }
}
