// Stands in for Firebase Predictions, a discontinued Firebase service whose client no registry serves:
// there are no predictions to fetch, and the app reads none.
package app.firebase

class PredictionsStandIn : FirebasePredictionManager {

    override fun fetchPredictions() = Unit
}
