package places.ui

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import viewbinding.ScreenBinding

/*
 * The places sheet reads the views of its screen binding under the names below: the places list
 * and the container its snackbars are shown in.
 */

internal val ScreenBinding.rvPlaces: RecyclerView get() = recyclerView
internal val ScreenBinding.clContainer: CoordinatorLayout get() = rootLayout
