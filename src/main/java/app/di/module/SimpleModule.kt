/*
 * Provides a new CodeErrorRelay on each call, with no dependencies.
 */
package app.di.module

import app.events2.CodeErrorRelay

object SimpleModule {
    fun provideDefaultDependency(): CodeErrorRelay =
        CodeErrorRelay()
}
