/*
 * Singleton destination that constructs a ScoreInputFragment; NpsScoreScreen builds the matching
 * result fragment.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import scoreui.ScoreInputFragment

object ScoreInputScreen : AppScreen {
    override fun createFragment(): Fragment {
        return ScoreInputFragment()
    }
}
