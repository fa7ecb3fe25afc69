package view

import android.view.View
import androidx.fragment.app.Fragment

/** The fragment form of View.showKeyboard: focuses the view and opens the soft keyboard for it. */
fun Fragment.showKeyboard(view: View) = view.showKeyboard()
