package app.data;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

/**
 * TrackerDatabase's location debug store: LocationDebugDao declares no queries, so there is
 * nothing to implement.
 */
public final class LocationDebugDao_Impl extends LocationDebugDao {
  public LocationDebugDao_Impl(@NonNull RoomDatabase __db) {
  }
}
