/*
 * Shows the score result fragment for one Int score passed by name, as is; equality compares
 * score, and toString uses a custom prefix.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import scoreui.ScoreResultFragment

data class NpsScoreScreen(private val score: Int) : AppScreen {
    override fun createFragment(): Fragment {
        return ScoreResultFragment.newInstance(score = score)
    }

    override fun toString(): String {
        return "SendNpsScoreFlow(score=$score)"
    }
}
