/*
 * Singleton function object used as ScoreResultFragment's binding inflater; it passes its three
 * arguments to HeaderBinding.inflate and returns the result.
 */
package scoreui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding2.HeaderBinding

internal object ScoreResultFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> HeaderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): HeaderBinding = HeaderBinding.inflate(inflater, parent, attachToRoot)
}
