/*
 * Chooses where places come from: in tutorial mode the sample data source supplies them, otherwise
 * the active group places provider does; both return a Single list of places.
 */
package app.dashboard

import app.groups.GetActiveGroupPlaces
import app.groups.model.Place as Place2
import app.location2.SampleDataSource
import io.reactivex.Single

class GetPlacesOrTutorial(
    private val getPlacesFromCache: GetActiveGroupPlaces,
    private val tutorialRepository: SampleDataSource
) : (GetPlacesOrTutorial.TutorialArgs) -> Single<List<Place2>> {

    class TutorialArgs(val isTutorial: Boolean)

    override fun invoke(args: TutorialArgs): Single<List<Place2>> =
        if (args.isTutorial) tutorialRepository.observeGroups() else getPlacesFromCache()
}
