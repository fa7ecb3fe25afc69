package app.groups4;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.group.PlaceEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Access to places, keyed by the place id; a group's places are those with its groupId.
 */
public final class PlacesDaoImpl extends PlacesRepository {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlaceEntity> __insertionAdapterOfPlaceEntity;

  private final EntityDeletionOrUpdateAdapter<PlaceEntity> __deletionAdapterOfPlaceEntity;

  private final EntityDeletionOrUpdateAdapter<PlaceEntity> __updateAdapterOfPlaceEntity;

  public PlacesDaoImpl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceEntity = new EntityInsertionAdapter<PlaceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `places` (`id`,`groupId`,`name`,`address`,`lat`,`lng`,`radius`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlaceEntity value) {
        __bindPlace(stmt, value);
      }
    };
    this.__deletionAdapterOfPlaceEntity = new EntityDeletionOrUpdateAdapter<PlaceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `places` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlaceEntity value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfPlaceEntity = new EntityDeletionOrUpdateAdapter<PlaceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `places` SET `id` = ?,`groupId` = ?,`name` = ?,`address` = ?,`lat` = ?,`lng` = ?,`radius` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlaceEntity value) {
        __bindPlace(stmt, value);
        stmt.bindString(9, value.getId());
      }
    };
  }

  private static void __bindPlace(final SupportSQLiteStatement stmt, final PlaceEntity value) {
    stmt.bindString(1, value.getId());
    stmt.bindString(2, value.getGroupId());
    stmt.bindString(3, value.getName());
    stmt.bindString(4, value.getAddress());
    stmt.bindDouble(5, value.getLat());
    stmt.bindDouble(6, value.getLng());
    stmt.bindDouble(7, value.getRadius());
    stmt.bindString(8, value.getType());
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<List<PlaceEntity>> observePlacesByGroup(final String groupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM places WHERE groupId == ?", 1);
    _statement.bindString(1, groupId);
    return RxRoom.createSingle(new Callable<List<PlaceEntity>>() {
      @Override
      public List<PlaceEntity> call() {
        return __readPlaces(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<PlaceEntity>> observePlacesStream(final String groupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM places WHERE groupId == ?", 1);
    _statement.bindString(1, groupId);
    return RxRoom.createFlowable(__db, false, new String[]{"places"}, new Callable<List<PlaceEntity>>() {
      @Override
      @NonNull
      public List<PlaceEntity> call() {
        return __readPlaces(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<PlaceEntity> observePlace(final String placeId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM places WHERE id == ?", 1);
    _statement.bindString(1, placeId);
    // No row completes the Maybe empty.
    return Maybe.fromCallable(new Callable<PlaceEntity>() {
      @Override
      public PlaceEntity call() {
        final List<PlaceEntity> _result = __readPlaces(_statement);
        return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<PlaceEntity>> getPlaces() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM places", 0);
    return RxRoom.createSingle(new Callable<List<PlaceEntity>>() {
      @Override
      public List<PlaceEntity> call() {
        return __readPlaces(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<PlaceEntity> __readPlaces(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<PlaceEntity> _result = new ArrayList<PlaceEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new PlaceEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfGroupId),
            _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfAddress),
            _cursor.getDouble(_cursorIndexOfLat), _cursor.getDouble(_cursorIndexOfLng),
            _cursor.getFloat(_cursorIndexOfRadius), _cursor.getString(_cursorIndexOfType)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void insert(final List<PlaceEntity> places) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaceEntity.insert(places);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable savePlace(final PlaceEntity place) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaceEntity.insert(place);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updatePlaces(final List<PlaceEntity> places) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlaceEntity.handleMultiple(places);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSynchronous(final List<PlaceEntity> places) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaceEntity.handleMultiple(places);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deletePlace(final PlaceEntity place) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPlaceEntity.handle(place);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void syncPlaces(final List<PlaceEntity> oldPlaces, final List<PlaceEntity> newPlaces) {
    __db.beginTransaction();
    try {
      super.syncPlaces(oldPlaces, newPlaces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
