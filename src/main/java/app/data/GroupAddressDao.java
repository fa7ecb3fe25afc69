package app.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.HistoryItemEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Access to history_items: a member's (id) history in a group (groupId), one row per timestamp.
 * Booleans are stored as 1 or 0; accuracy, address and placeId may be NULL.
 */
public final class GroupAddressDao extends GroupAddressStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryItemEntity> __insertionAdapterOfHistoryItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfClearGroup;

  private final SharedSQLiteStatement __preparedStmtOfSaveAddressRange;

  public GroupAddressDao(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryItemEntity = new EntityInsertionAdapter<HistoryItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `history_items` (`id`,`groupId`,`latitude`,`longitude`,`timestamp`,`date`,`state`,`address`,`placeId`,`accuracy`,`speed`,`driveMode`,`hardBreaking`,`highSpeeding`,`phoneUsage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final HistoryItemEntity value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getGroupId());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindLong(5, value.getTimestamp());
        stmt.bindString(6, value.getDate());
        stmt.bindString(7, value.getState());
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        if (value.getPlaceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlaceId());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAccuracy());
        }
        stmt.bindDouble(11, value.getSpeed());
        stmt.bindLong(12, value.getDriveMode() ? 1 : 0);
        stmt.bindLong(13, value.getHardBreaking() ? 1 : 0);
        stmt.bindLong(14, value.getHighSpeeding() ? 1 : 0);
        stmt.bindLong(15, value.getPhoneUsage() ? 1 : 0);
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM history_items";
      }
    };
    this.__preparedStmtOfClearGroup = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM history_items WHERE groupId == ?";
      }
    };
    this.__preparedStmtOfSaveAddressRange = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Names every point of the member's history in the group within [from, to].
        return "UPDATE history_items SET address = ? WHERE id == ? AND groupId == ? AND timestamp BETWEEN ? AND ?";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<List<HistoryItemEntity>> getAddressesInRange(final String userId,
      final String groupId, final long from, final long to) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history_items WHERE id == ? AND groupId == ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC", 4);
    _statement.bindString(1, userId);
    _statement.bindString(2, groupId);
    _statement.bindLong(3, from);
    _statement.bindLong(4, to);
    return RxRoom.createSingle(new Callable<List<HistoryItemEntity>>() {
      @Override
      public List<HistoryItemEntity> call() {
        return __readItems(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<HistoryItemEntity> observeLatestAddresses(final String userId, final String groupId) {
    return __latest(userId, groupId);
  }

  @Override
  public Maybe<HistoryItemEntity> observeAddresses(final String userId, final String groupId) {
    return __latest(userId, groupId);
  }

  // The member's newest point in the group; no row completes the Maybe empty.
  private Maybe<HistoryItemEntity> __latest(final String userId, final String groupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history_items WHERE id == ? AND groupId == ? ORDER BY timestamp DESC LIMIT 1", 2);
    _statement.bindString(1, userId);
    _statement.bindString(2, groupId);
    return Maybe.fromCallable(new Callable<HistoryItemEntity>() {
      @Override
      public HistoryItemEntity call() {
        final List<HistoryItemEntity> _result = __readItems(_statement);
        return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<HistoryItemEntity> __readItems(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDriveMode = CursorUtil.getColumnIndexOrThrow(_cursor, "driveMode");
      final int _cursorIndexOfHardBreaking = CursorUtil.getColumnIndexOrThrow(_cursor, "hardBreaking");
      final int _cursorIndexOfHighSpeeding = CursorUtil.getColumnIndexOrThrow(_cursor, "highSpeeding");
      final int _cursorIndexOfPhoneUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneUsage");
      final List<HistoryItemEntity> _result = new ArrayList<HistoryItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new HistoryItemEntity(_cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfGroupId), _cursor.getDouble(_cursorIndexOfLatitude),
            _cursor.getDouble(_cursorIndexOfLongitude), _cursor.getLong(_cursorIndexOfTimestamp),
            _cursor.getString(_cursorIndexOfDate), _cursor.getString(_cursorIndexOfState),
            _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress),
            _cursor.isNull(_cursorIndexOfPlaceId) ? null : _cursor.getString(_cursorIndexOfPlaceId),
            _cursor.isNull(_cursorIndexOfAccuracy) ? null : _cursor.getFloat(_cursorIndexOfAccuracy),
            _cursor.getFloat(_cursorIndexOfSpeed), _cursor.getInt(_cursorIndexOfDriveMode) != 0,
            _cursor.getInt(_cursorIndexOfHardBreaking) != 0, _cursor.getInt(_cursorIndexOfHighSpeeding) != 0,
            _cursor.getInt(_cursorIndexOfPhoneUsage) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Completable clearAllAddresses() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearGroupAddresses(final String groupId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearGroup.acquire();
        _stmt.bindString(1, groupId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearGroup.release(_stmt);
        }
      }
    });
  }

  @Override
  public void saveAddressRange(final String userId, final String groupId, final long from,
      final long to, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveAddressRange.acquire();
    _stmt.bindString(1, name);
    _stmt.bindString(2, userId);
    _stmt.bindString(3, groupId);
    _stmt.bindLong(4, from);
    _stmt.bindLong(5, to);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSaveAddressRange.release(_stmt);
    }
  }

  @Override
  public Completable insertAddresses(final List<HistoryItemEntity> list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistoryItemEntity.insert(list);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void saveGeocodedAddresses(final String userId, final String groupId,
      final List<app.belrirel.GeocodePart> geocodeParts, final List<String> addresses) {
    __db.beginTransaction();
    try {
      super.saveGeocodedAddresses(userId, groupId, geocodeParts, addresses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
