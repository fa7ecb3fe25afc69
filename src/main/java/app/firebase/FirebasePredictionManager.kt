package app.firebase

/**
 * Fetches the Firebase predictions for this user; AppStartViewModel starts the fetch once, when it
 * is created, and reads no result.
 */
interface FirebasePredictionManager {

    fun fetchPredictions()
}
