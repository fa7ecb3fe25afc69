/*
 * Exposes place data from the places DAO as domain Place models on RxJava streams. Each method
 * converts between the DAO's place model and the domain type on the way in or out. Each method
 * subscribes on the IO scheduler, so DAO work starts off the caller's thread.
 */
package app.places7

import app.group.toDomain
import app.groups.model.Place as Place2
import app.groups.model.toPlaceModel
import app.groups4.PlacesRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PlaceRepositoryImpl(
    private val placesDao: PlacesRepository
) : PlaceRepository {

    override fun observePlaces(groupId: String): Flowable<List<Place2>> =
        placesDao.observePlacesStream(groupId)
            .map { it.map { place -> place.toDomain() } }
            .subscribeOn(Schedulers.io())

    override fun savePlace(place: Place2): Completable =
        placesDao.savePlace(place.toPlaceModel())
            .subscribeOn(Schedulers.io())

    /**
     * Reads the stored places first, then passes both the stored list and the converted new list
     * to replacePlaces. subscribeOn sits before flatMapCompletable, so the initial read also
     * starts on IO.
     */
    override fun savePlaces(places: List<Place2>): Completable =
        placesDao
            .getPlaces()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { placesDao.replacePlaces(it, places.map { place -> place.toPlaceModel() }) }

    /**
     * Maybe stays empty when the DAO emits nothing, and map is then skipped.
     */
    override fun getPlace(placeId: String): Maybe<Place2> =
        placesDao.observePlace(placeId)
            .map { it.toDomain() }
            .subscribeOn(Schedulers.io())

    override fun loadPlaces(groupId: String): Single<List<Place2>> =
        placesDao.observePlacesByGroup(groupId)
            .map { it.map { place -> place.toDomain() } }
            .subscribeOn(Schedulers.io())
}
