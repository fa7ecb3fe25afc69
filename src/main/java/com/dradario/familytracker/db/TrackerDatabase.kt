/*
 * Abstract Room database class that exposes eight abstract accessors, one per store or repository,
 * covering debug and pending locations, groups, group locations and addresses, queued place
 * actions, places and profile. A concrete implementation must supply each accessor, and callers
 * reach storage only through them.
 */
package com.dradario.familytracker.db

import androidx.room.RoomDatabase
import app.data.GroupAddressStore
import app.data.GroupLocationStore
import app.data.LocationDebugDao
import app.data.PendingLocationStore
import app.data.PlaceActionQueue
import app.groups4.GroupsRepository
import app.groups4.PlacesRepository
import profile.ProfileRepository

abstract class TrackerDatabase : RoomDatabase() {

    abstract fun locationDebugDao(): LocationDebugDao

    abstract fun pendingLocationStore(): PendingLocationStore

    abstract fun groupsRepository(): GroupsRepository

    abstract fun groupLocationStore(): GroupLocationStore

    abstract fun placeActionQueue(): PlaceActionQueue

    abstract fun placesRepository(): PlacesRepository

    abstract fun profileRepository(): ProfileRepository

    abstract fun groupAddressStore(): GroupAddressStore

}
