/*
 * Builds a new ShortcutPublisher over the given Context whenever a ShortcutRefresher is requested.
 */
package app.di.module

import android.content.Context
import app.shortcut.ShortcutPublisher
import app.shortcuts.ShortcutRefresher

object ContextModule {

    fun provideShortcutRefresher(context: Context): ShortcutRefresher = ShortcutPublisher(context)
}
