/*
 * Returns the rating prompt screen, or an NPS screen that carries the given score unchanged with
 * no range check.
 */
package app.flows

import app.flow.AppScreen
import app.flow2.NpsScoreScreen
import app.flow2.ScoreInputScreen
import app.rating.RatingPromptFactory

object ScoreNavigatorImpl : RatingPromptFactory {

    override fun createPrompt(): AppScreen {
        return ScoreInputScreen
    }

    override fun createPromptForScore(score: Int): AppScreen {
        return NpsScoreScreen(score)
    }
}
