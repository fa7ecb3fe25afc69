package drawer

import androidx.drawerlayout.widget.DrawerLayout
import app.launch.AppStartViewModel
import com.google.android.material.navigation.NavigationView
import io.palaima.debugdrawer.view.DebugView

/**
 * Binds the root activity's two drawers: the navigation drawer at the start edge and the debug
 * drawer at the end edge. The debug drawer's modules (fake subscription, geofencing debug) bypass
 * the premium checks and belong to debug builds only, and the navigation drawer has no menu, so
 * both drawers stay locked closed: a swipe from either edge opens nothing.
 */
fun bindDrawer(
    drawerLayout: DrawerLayout,
    navigationView: NavigationView,
    debugView: DebugView,
    viewModel: AppStartViewModel,
) {
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, navigationView)
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, debugView)
}
