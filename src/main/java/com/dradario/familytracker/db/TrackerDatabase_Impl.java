package com.dradario.familytracker.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.data.GeofencingDebugDao;
import app.data.GroupAddressDao;
import app.data.GroupAddressStore;
import app.data.GroupLocationStore;
import app.data.GroupLocationsHistoryDao;
import app.data.LocationDebugDao;
import app.data.LocationDebugDao_Impl;
import app.data.PendingLocationStore;
import app.data.PlaceActionQueue;
import app.data.ProfileLocationDao;
import app.groups4.GroupDaoImpl;
import app.groups4.GroupsRepository;
import app.groups4.PlacesDaoImpl;
import app.groups4.PlacesRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

import profile.ProfileDaoImpl;
import profile.ProfileRepository;

/**
 * The implementation that Room.databaseBuilder instantiates by name for TrackerDatabase: the schema
 * (version 1) that the DAO implementations read and write, and one instance of each DAO.
 */
public final class TrackerDatabase_Impl extends TrackerDatabase {
  private static final String IDENTITY_HASH = "8f3c2a5e9d1b4c7a6e0f2d3b5a7c9e1f";

  // One CREATE per table: columns, types and keys as the DAOs bind and read them.
  private static final String[] CREATE_TABLES = {
    "CREATE TABLE IF NOT EXISTS `geofencing_debug` (`action` TEXT NOT NULL, `placeId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`action`, `placeId`, `timestamp`))",
    "CREATE TABLE IF NOT EXISTS `profile_location` (`date` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `state` TEXT NOT NULL, `historyState` TEXT NOT NULL, `speed` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `placeId` TEXT, `driveMode` INTEGER NOT NULL, `hardBreaking` INTEGER NOT NULL, `highSpeeding` INTEGER NOT NULL, `phoneUsage` INTEGER NOT NULL, PRIMARY KEY(`date`))",
    "CREATE TABLE IF NOT EXISTS `groups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `members` BLOB NOT NULL, `arePlacesChipsCleared` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `places_chips` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `areCleared` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `group_locations_history` (`id` TEXT NOT NULL, `groupId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `date` INTEGER NOT NULL, `speed` REAL NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `places` (`id` TEXT NOT NULL, `groupId` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `radius` REAL NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `profile` (`id` TEXT NOT NULL, `name` TEXT, `batteryCharge` INTEGER NOT NULL, `avatarUrl` TEXT, `arePushNotificationsEnabled` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `history_items` (`id` TEXT NOT NULL, `groupId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT NOT NULL, `state` TEXT NOT NULL, `address` TEXT, `placeId` TEXT, `accuracy` REAL, `speed` REAL NOT NULL, `driveMode` INTEGER NOT NULL, `hardBreaking` INTEGER NOT NULL, `highSpeeding` INTEGER NOT NULL, `phoneUsage` INTEGER NOT NULL, PRIMARY KEY(`id`, `groupId`, `timestamp`))"
  };

  private static final String[] TABLE_NAMES = {"geofencing_debug", "profile_location", "groups",
      "places_chips", "group_locations_history", "places", "profile", "history_items"};

  // The columns each table must have, in CREATE order, for onValidateSchema.
  private static final String[][] TABLE_COLUMNS = {
    {"action", "placeId", "timestamp", "status"},
    {"date", "latitude", "longitude", "state", "historyState", "speed", "accuracy", "altitude", "placeId", "driveMode", "hardBreaking", "highSpeeding", "phoneUsage"},
    {"id", "name", "isPremium", "isDefault", "members", "arePlacesChipsCleared"},
    {"id", "groupId", "areCleared"},
    {"id", "groupId", "latitude", "longitude", "date", "speed"},
    {"id", "groupId", "name", "address", "lat", "lng", "radius", "type"},
    {"id", "name", "batteryCharge", "avatarUrl", "arePushNotificationsEnabled", "backgroundColor", "isPremium"},
    {"id", "groupId", "latitude", "longitude", "timestamp", "date", "state", "address", "placeId", "accuracy", "speed", "driveMode", "hardBreaking", "highSpeeding", "phoneUsage"}
  };

  private volatile LocationDebugDao _locationDebugDao;

  private volatile PendingLocationStore _pendingLocationStore;

  private volatile GroupsRepository _groupsRepository;

  private volatile GroupLocationStore _groupLocationStore;

  private volatile PlaceActionQueue _placeActionQueue;

  private volatile PlacesRepository _placesRepository;

  private volatile ProfileRepository _profileRepository;

  private volatile GroupAddressStore _groupAddressStore;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        for (String _sql : CREATE_TABLES) {
          SQLite.execSQL(connection, _sql);
        }
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        for (String _table : TABLE_NAMES) {
          SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Each table must exist with exactly the columns the DAOs use.
        for (int i = 0; i < TABLE_NAMES.length; i++) {
          final TableInfo _existing = TableInfo.read(connection, TABLE_NAMES[i]);
          final Set<String> _expected = new HashSet<String>(Arrays.asList(TABLE_COLUMNS[i]));
          if (!_expected.equals(_existing.columns.keySet())) {
            return new RoomOpenDelegate.ValidationResult(false, TABLE_NAMES[i]
                + "(" + TABLE_NAMES[i] + ").\n Expected:\n" + _expected + "\n Found:\n" + _existing.columns.keySet());
          }
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLE_NAMES);
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, TABLE_NAMES);
  }

  @Override
  @NonNull
  protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    return new HashMap<KClass<?>, List<KClass<?>>>();
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    return new HashSet<KClass<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public LocationDebugDao locationDebugDao() {
    if (_locationDebugDao != null) {
      return _locationDebugDao;
    } else {
      synchronized (this) {
        if (_locationDebugDao == null) {
          _locationDebugDao = new LocationDebugDao_Impl(this);
        }
        return _locationDebugDao;
      }
    }
  }

  @Override
  public PendingLocationStore pendingLocationStore() {
    if (_pendingLocationStore != null) {
      return _pendingLocationStore;
    } else {
      synchronized (this) {
        if (_pendingLocationStore == null) {
          _pendingLocationStore = new ProfileLocationDao(this);
        }
        return _pendingLocationStore;
      }
    }
  }

  @Override
  public GroupsRepository groupsRepository() {
    if (_groupsRepository != null) {
      return _groupsRepository;
    } else {
      synchronized (this) {
        if (_groupsRepository == null) {
          _groupsRepository = new GroupDaoImpl(this);
        }
        return _groupsRepository;
      }
    }
  }

  @Override
  public GroupLocationStore groupLocationStore() {
    if (_groupLocationStore != null) {
      return _groupLocationStore;
    } else {
      synchronized (this) {
        if (_groupLocationStore == null) {
          _groupLocationStore = new GroupLocationsHistoryDao(this);
        }
        return _groupLocationStore;
      }
    }
  }

  @Override
  public PlaceActionQueue placeActionQueue() {
    if (_placeActionQueue != null) {
      return _placeActionQueue;
    } else {
      synchronized (this) {
        if (_placeActionQueue == null) {
          _placeActionQueue = new GeofencingDebugDao(this);
        }
        return _placeActionQueue;
      }
    }
  }

  @Override
  public PlacesRepository placesRepository() {
    if (_placesRepository != null) {
      return _placesRepository;
    } else {
      synchronized (this) {
        if (_placesRepository == null) {
          _placesRepository = new PlacesDaoImpl(this);
        }
        return _placesRepository;
      }
    }
  }

  @Override
  public ProfileRepository profileRepository() {
    if (_profileRepository != null) {
      return _profileRepository;
    } else {
      synchronized (this) {
        if (_profileRepository == null) {
          _profileRepository = new ProfileDaoImpl(this);
        }
        return _profileRepository;
      }
    }
  }

  @Override
  public GroupAddressStore groupAddressStore() {
    if (_groupAddressStore != null) {
      return _groupAddressStore;
    } else {
      synchronized (this) {
        if (_groupAddressStore == null) {
          _groupAddressStore = new GroupAddressDao(this);
        }
        return _groupAddressStore;
      }
    }
  }
}
