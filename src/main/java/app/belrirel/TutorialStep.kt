/*
 * Defines the tutorial steps as a sealed set in which only the history step carries data, a
 * Profile; the rest are singletons.
 */
package app.belrirel

import app.groups.data2.Profile

sealed class TutorialStep {
    object Intro : TutorialStep()
    data class TutorialHistory(val profile: Profile) : TutorialStep()
    object Outro : TutorialStep()
    object Skipped : TutorialStep()
}
