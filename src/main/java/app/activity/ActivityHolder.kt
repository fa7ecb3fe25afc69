/*
 * Minimal ActivityHost whose activity reference can be replaced after construction.
 */
package app.activity

import androidx.fragment.app.FragmentActivity

class ActivityHolder(override var activity: FragmentActivity) : ActivityHost
