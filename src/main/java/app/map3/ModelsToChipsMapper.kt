/*
 * For the marker model fixed at construction, maps each Boolean to the MarkerImage source that the
 * view model's mapTypeListener returns for that model and flag.
 */
package app.map3

import app.map6.MarkerImage
import app.map6.MarkerModel
import io.reactivex.ObservableSource

private class ModelsToChipsMapper(
    private val viewModel: MapViewModel,
    private val models: MarkerModel
) : (Boolean) -> ObservableSource<out MarkerImage> {

    override fun invoke(it: Boolean): ObservableSource<out MarkerImage> {
        return viewModel.mapTypeListener(models, it)
    }
}
