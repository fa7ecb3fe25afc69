package view

import android.text.TextUtils
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/** The toolbar is laid out in the direction of the current locale. */
fun Toolbar.styleToolbar() {
    layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
}

/** A screen list scrolls vertically, with rows drawn into its padding. */
fun RecyclerView.styleRecyclerView() {
    if (layoutManager == null) {
        layoutManager = LinearLayoutManager(context)
    }
    clipToPadding = false
}
