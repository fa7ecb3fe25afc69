package drawer

import android.content.pm.ApplicationInfo
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import app.belrirel.GeofencingDebug
import app.component.getComponentFor
import app.launch.AppStartViewModel
import app.map3.GeofencingDebugViewModel
import com.dradario.familytracker.screen.root.RootActivity
import com.find.connect.family.R
import com.google.android.material.navigation.NavigationView
import io.palaima.debugdrawer.base.DebugModule
import io.palaima.debugdrawer.base.DebugModuleAdapter
import io.palaima.debugdrawer.view.DebugView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.DateFormat

/**
 * Binds the root activity's two drawers: the navigation drawer at the start edge and the debug
 * drawer at the end edge. The navigation drawer has no menu, so it stays locked closed. The debug
 * drawer's modules (fake subscription, geofencing debug) bypass the premium checks, so they belong
 * to debug builds only: in a build that is not debuggable the debug drawer stays locked closed
 * and empty.
 */
fun bindDrawer(
    drawerLayout: DrawerLayout,
    navigationView: NavigationView,
    debugView: DebugView,
    viewModel: AppStartViewModel,
) {
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, navigationView)
    val isDebugBuild = drawerLayout.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    val activity = drawerLayout.context as? RootActivity
    if (!isDebugBuild || activity == null) {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, debugView)
        return
    }
    val geofencing = ViewModelProvider(activity, activity.getComponentFor().historyComponent().viewModelFactory)
        .get(GeofencingDebugViewModel::class.java)
    val modules = arrayOf<DebugModule>(FakeSubscriptionModule(viewModel), GeofencingModule(geofencing))
    debugView.orientation = LinearLayout.VERTICAL
    debugView.modules(*modules)
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, debugView)
    drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerOpened(drawerView: View) {
            if (drawerView === debugView) modules.forEach(DebugModule::onOpened)
        }

        override fun onDrawerClosed(drawerView: View) {
            if (drawerView === debugView) modules.forEach(DebugModule::onClosed)
        }
    })
}

private fun header(parent: ViewGroup, title: Int) = TextView(parent.context).apply {
    setText(title)
    setPadding(0, 16, 0, 4)
}

/** A switch that buys the fake subscription when turned on and cancels it when turned off. */
private class FakeSubscriptionModule(private val viewModel: AppStartViewModel) : DebugModuleAdapter() {

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View =
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header(parent, R.string.debug_drawer_subscription))
            addView(SwitchCompat(parent.context).apply {
                setText(R.string.debug_drawer_fake_subscription)
                setOnCheckedChangeListener { _, isChecked -> viewModel.onFakeSubscriptionChanged(isChecked) }
            })
        }
}

/** The geofence events recorded on this device, newest last, while the drawer is open. */
private class GeofencingModule(private val viewModel: GeofencingDebugViewModel) : DebugModuleAdapter() {

    private lateinit var rows: LinearLayout
    private var subscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View =
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header(parent, R.string.debug_drawer_geofencing))
            rows = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
            addView(rows)
        }

    override fun onOpened() {
        subscription?.dispose()
        subscription = viewModel.observeEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::show) { show(emptyList()) }
    }

    override fun onClosed() {
        subscription?.dispose()
        subscription = null
    }

    private fun show(events: List<GeofencingDebug>) {
        rows.removeAllViews()
        if (events.isEmpty()) {
            rows.addView(TextView(rows.context).apply { setText(R.string.debug_drawer_geofencing_empty) })
            return
        }
        val format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)
        events.sortedBy { it.date }.forEach { event ->
            rows.addView(TextView(rows.context).apply {
                gravity = Gravity.START
                text = rows.context.getString(R.string.debug_drawer_geofencing_row, event.name, event.action, format.format(event.date))
            })
        }
    }
}
