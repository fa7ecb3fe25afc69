/*
 * Emits a TutorialHistory for the profile on groupPremiumSignal as soon as it is called, then
 * returns profileUpdate for a second TutorialHistory of the same profile; the signal fires even if
 * that Single is never subscribed.
 */
package app.map3

import app.belrirel.TutorialStep
import app.groups.data2.Profile
import io.reactivex.SingleSource

class ProfileUpdater(private val outer: MapViewModel) : (Profile) -> SingleSource<out TutorialStep> {
    override fun invoke(it: Profile): SingleSource<out TutorialStep> {
        outer.groupPremiumSignal.accept(TutorialStep.TutorialHistory(it))
        return outer.profileUpdate(TutorialStep.TutorialHistory(it))
    }
}
