/*
 * Implements ProfileRepository on a Room database through its profile table. Writes go through two
 * statement adapters built once in the constructor: an insert that replaces a conflicting row, and
 * an update matched on id. Each write runs in its own transaction. Every profile read runs SELECT
 * * FROM profile and maps only the first row into a ProfileEntity, with booleans stored as 1 or 0.
 * The reads differ in delivery and empty-table handling: getProfile returns null synchronously,
 * observeProfile fails its Single, and observeProfileChanges re-runs the query whenever the
 * profile table changes.
 */
package profile;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RxRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.alerts.ProfileEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDaoImpl extends ProfileRepository {
  private final RoomDatabase database;

  // Reused by every saveProfile. It inserts all seven columns and, on a constraint conflict,
  // replaces the existing row.
  private final EntityInsertionAdapter<ProfileEntity> insertionAdapter;

  // Used by applyProfile. It binds eight parameters: the seven columns, then the id again for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ProfileEntity> updateAdapter;

  public ProfileDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ProfileEntity>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `profile` (`id`,`name`,`batteryCharge`,`avatarUrl`,`arePushNotificationsEnabled`,`backgroundColor`,`isPremium`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProfileEntity value) {
        // Parameter indexes are 1-based and follow the column order in createQuery, so reordering
        // either side requires changing both. Null text values are bound as SQL NULL.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getBatteryCharge());
        if (value.getAvatarUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAvatarUrl());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers turn any
        // non-zero value back into true.
        _tmp = value.getArePushNotificationsEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.getBackgroundColor());
        final int _tmp_1;
        _tmp_1 = value.isPremium() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ProfileEntity>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement instead of replacing a row. The
        // row is found by the id bound at position 8, and SET rewrites id with the same value.
        return "UPDATE OR ABORT `profile` SET `id` = ?,`name` = ?,`batteryCharge` = ?,`avatarUrl` = ?,`arePushNotificationsEnabled` = ?,`backgroundColor` = ?,`isPremium` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProfileEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getBatteryCharge());
        if (value.getAvatarUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAvatarUrl());
        }
        final int _tmp;
        _tmp = value.getArePushNotificationsEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.getBackgroundColor());
        final int _tmp_1;
        _tmp_1 = value.isPremium() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // With a null id, the comparison id = NULL matches no row, so nothing is updated.
        if (value.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getId());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column binds directly as a string or an
    // integer.
    return Collections.emptyList();
  }

  @Override
  public Single<ProfileEntity> observeProfile() {
    final String sql = "SELECT * FROM profile";
    // Taken from Room's statement pool with zero bind arguments. It is not released here, because
    // the callable runs later on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    return RxRoom.createSingle(new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Throws if the result lacks a column, so a schema mismatch surfaces as an error rather
          // than wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBatteryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryCharge");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfArePushNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "arePushNotificationsEnabled");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final ProfileEntity _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpBatteryCharge;
            _tmpBatteryCharge = _cursor.getInt(_cursorIndexOfBatteryCharge);
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final boolean _tmpArePushNotificationsEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfArePushNotificationsEnabled);
            // Any non-zero stored value reads as true; for example, 1 or 2 gives true and 0 gives
            // false.
            _tmpArePushNotificationsEnabled = _tmp != 0;
            final int _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
            final boolean _tmpIsPremium;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_1 != 0;
            _result = new ProfileEntity(_tmpId,_tmpName,_tmpBatteryCharge,_tmpAvatarUrl,_tmpArePushNotificationsEnabled,_tmpBackgroundColor,_tmpIsPremium);
          } else {
            _result = null;
          }
          // An empty table makes this Single fail with EmptyResultSetException instead of emitting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when the callable is garbage-collected, because until then
        // the Single may run it any number of times.
        _statement.release();
      }
    });
  }

  @Override
  public ProfileEntity getProfile() {
    final String sql = "SELECT * FROM profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    // Room's check that the current thread is not inside a suspending transaction before this
    // blocking query runs.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBatteryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryCharge");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfArePushNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "arePushNotificationsEnabled");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final ProfileEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpBatteryCharge;
        _tmpBatteryCharge = _cursor.getInt(_cursorIndexOfBatteryCharge);
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final boolean _tmpArePushNotificationsEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfArePushNotificationsEnabled);
        _tmpArePushNotificationsEnabled = _tmp != 0;
        final int _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        final boolean _tmpIsPremium;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp_1 != 0;
        _result = new ProfileEntity(_tmpId,_tmpName,_tmpBatteryCharge,_tmpAvatarUrl,_tmpArePushNotificationsEnabled,_tmpBackgroundColor,_tmpIsPremium);
      } else {
        // Unlike observeProfile, an empty table gives null here instead of an error.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor, because this query has already run synchronously.
      _statement.release();
    }
  }

  @Override
  public Single<Boolean> observeReady() {
    // EXISTS yields one row holding 1 if the table has any row and 0 otherwise, so an empty table
    // gives false rather than an error.
    final String sql = "SELECT EXISTS(SELECT * FROM profile)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          // Reached only when the cursor has no row or holds NULL, so for this query the Single
          // emits true or false.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void saveProfile(final ProfileEntity profile) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // setTransactionSuccessful must come before endTransaction, or endTransaction rolls the
      // insert back; if insert throws, the flag is never set and the row is discarded.
      insertionAdapter.insert(profile);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<ProfileEntity> observeProfileChanges() {
    final String sql = "SELECT * FROM profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    // Watches invalidations of the profile table, so the callable re-runs and emits again after
    // writes to it; false means the query does not run in a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"profile"}, new Callable<ProfileEntity>() {
      @Override
      @NonNull
      public ProfileEntity call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBatteryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryCharge");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfArePushNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "arePushNotificationsEnabled");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final ProfileEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpBatteryCharge;
            _tmpBatteryCharge = _cursor.getInt(_cursorIndexOfBatteryCharge);
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final boolean _tmpArePushNotificationsEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfArePushNotificationsEnabled);
            _tmpArePushNotificationsEnabled = _tmp != 0;
            final int _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
            final boolean _tmpIsPremium;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_1 != 0;
            _result = new ProfileEntity(_tmpId,_tmpName,_tmpBatteryCharge,_tmpAvatarUrl,_tmpArePushNotificationsEnabled,_tmpBackgroundColor,_tmpIsPremium);
          } else {
            _result = null;
          }
          // An empty table yields null here.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateProfile(final ProfileEntity profile) {
    database.beginTransaction();
    try {
      // The inherited updateProfile runs inside this transaction, so its writes commit together or
      // roll back if it throws.
      super.updateProfile(profile);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void applyProfile(final ProfileEntity profile) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle runs the UPDATE for this profile's id; when no row matches, nothing changes and no
      // error is raised.
      updateAdapter.handle(profile);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
