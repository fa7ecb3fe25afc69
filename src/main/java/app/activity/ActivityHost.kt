/*
 * Declares a mutable FragmentActivity reference that implementers expose for callers to read or
 * swap.
 */
package app.activity

import androidx.fragment.app.FragmentActivity

interface ActivityHost {

    var activity: FragmentActivity
}
