/*
 * Singleton function object used as ScoreInputFragment's binding inflater; it passes its three
 * arguments straight to KeypadBinding.inflate.
 */
package scoreui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding2.KeypadBinding

internal object ScoreInputFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> KeypadBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): KeypadBinding {
        return KeypadBinding.inflate(inflater, parent, attachToRoot)
    }
}
