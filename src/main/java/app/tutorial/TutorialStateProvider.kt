/*
 * Gives the tutorial screen, either by default or for a TutorialArgument.
 */
package app.tutorial

import app.flow.AppScreen
import navigation2.TutorialArgument

interface TutorialStateProvider {

  fun getTutorial(): AppScreen

  fun tutorialFor(mapTutorialState: TutorialArgument): AppScreen
}
