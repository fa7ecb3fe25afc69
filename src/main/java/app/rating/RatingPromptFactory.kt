/*
 * Creates rating prompt screens, either plain or for a given score.
 */
package app.rating

import app.flow.AppScreen

interface RatingPromptFactory {
    fun createPrompt(): AppScreen
    fun createPromptForScore(score: Int): AppScreen
}
