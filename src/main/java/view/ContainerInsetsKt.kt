package view

import android.view.View

/**
 * Pads a full-screen container by the system bars at its top and bottom, so its content stays clear
 * of them.
 */
fun View.setupContainer() = applyTopPaddingInsetAction()
