/*
 * Builds the single Room database, family_tracker_db, from which DataModule's DAO providers read.
 */
package app.di4

import android.content.Context
import androidx.room.Room
import com.dradario.familytracker.db.TrackerDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DatabaseModule {

    /**
     * On a schema version change with no matching migration, Room drops and recreates the tables,
     * discarding stored data instead of failing.
     */
    @Provides
    @Singleton fun provideTrackerDatabase(context: Context): TrackerDatabase =
        Room.databaseBuilder(context, TrackerDatabase::class.java, "family_tracker_db")
            .fallbackToDestructiveMigration()
            .build()
}
