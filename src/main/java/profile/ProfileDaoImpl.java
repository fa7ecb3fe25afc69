package profile;

import a1.h_2;
import a1.i_2;
import a1.j_2;
import a1.r_2;
import a1.u_2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RxRoom;

import c1.a_2;
import c1.b_2;

import e1.k_2;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.alerts.ProfileEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDaoImpl extends ProfileRepository {
  private final r_2 database;

  private final j_2<ProfileEntity> insertionAdapter;

  private final i_2<ProfileEntity> updateAdapter;

  public ProfileDaoImpl(@NonNull final r_2 database) {
    this.database = database;
    this.insertionAdapter = new j_2<ProfileEntity>(database) {
      @Override
      @NonNull
      protected String e() {
        // A row that conflicts on a unique or primary key is replaced instead of failing, so
        // saving an existing profile overwrites it.
        return "INSERT OR REPLACE INTO `profile` (`id`,`name`,`batteryCharge`,`avatarUrl`,`arePushNotificationsEnabled`,`backgroundColor`,`isPremium`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(@NonNull final k_2 statement,
          @NonNull final ProfileEntity value) {
        // Bind indexes 1 to 7 follow the column list in the SQL above, and reordering either one
        // breaks the mapping. Each nullable string takes its own branch when null.
        if (value.getId() == null) {
          statement.q0(1);
        } else {
          statement.q(1, value.getId());
        }
        if (value.getName() == null) {
          statement.q0(2);
        } else {
          statement.q(2, value.getName());
        }
        // batteryCharge and backgroundColor are ints and are bound without a null check.
        statement.S(3, value.getBatteryCharge());
        if (value.getAvatarUrl() == null) {
          statement.q0(4);
        } else {
          statement.q(4, value.getAvatarUrl());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. Readers treat any nonzero value as true.
        _tmp = value.getArePushNotificationsEnabled() ? 1 : 0;
        statement.S(5, _tmp);
        statement.S(6, value.getBackgroundColor());
        final int _tmp_1;
        _tmp_1 = value.isPremium() ? 1 : 0;
        statement.S(7, _tmp_1);
      }
    };
    this.updateAdapter = new i_2<ProfileEntity>(database) {
      @Override
      @NonNull
      protected String e() {
        // OR ABORT stops this statement on a constraint conflict. A profile whose id matches no
        // row changes nothing.
        return "UPDATE OR ABORT `profile` SET `id` = ?,`name` = ?,`batteryCharge` = ?,`avatarUrl` = ?,`arePushNotificationsEnabled` = ?,`backgroundColor` = ?,`isPremium` = ? WHERE `id` = ?";
      }

      @Override
      protected void i(@NonNull final k_2 statement,
          @NonNull final ProfileEntity value) {
        if (value.getId() == null) {
          statement.q0(1);
        } else {
          statement.q(1, value.getId());
        }
        if (value.getName() == null) {
          statement.q0(2);
        } else {
          statement.q(2, value.getName());
        }
        statement.S(3, value.getBatteryCharge());
        if (value.getAvatarUrl() == null) {
          statement.q0(4);
        } else {
          statement.q(4, value.getAvatarUrl());
        }
        final int _tmp;
        _tmp = value.getArePushNotificationsEnabled() ? 1 : 0;
        statement.S(5, _tmp);
        statement.S(6, value.getBackgroundColor());
        final int _tmp_1;
        _tmp_1 = value.isPremium() ? 1 : 0;
        statement.S(7, _tmp_1);
        // Placeholder 8 is the WHERE id and is bound from the same id as placeholder 1, so the row
        // is matched by that id.
        if (value.getId() == null) {
          statement.q0(8);
        } else {
          statement.q(8, value.getId());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps directly to String, int or boolean, so no converters are listed.
    return Collections.emptyList();
  }

  @Override
  public Single<ProfileEntity> observeProfile() {
    // The query has no ORDER BY or LIMIT, and only the first row the cursor returns is used.
    final String sql = "SELECT * FROM profile";
    final u_2 _statement = u_2.c(sql, 0);
    return RxRoom.createSingle(new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() {
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter.
          final int _cursorIndexOfId = a_2.d(_cursor, "id");
          final int _cursorIndexOfName = a_2.d(_cursor, "name");
          final int _cursorIndexOfBatteryCharge = a_2.d(_cursor, "batteryCharge");
          final int _cursorIndexOfAvatarUrl = a_2.d(_cursor, "avatarUrl");
          final int _cursorIndexOfArePushNotificationsEnabled = a_2.d(_cursor, "arePushNotificationsEnabled");
          final int _cursorIndexOfBackgroundColor = a_2.d(_cursor, "backgroundColor");
          final int _cursorIndexOfIsPremium = a_2.d(_cursor, "isPremium");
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
          // An empty table makes this Single fail with h_2 instead of emitting null.
          if(_result == null) {
            throw new h_2("Query returned empty result set: " + _statement.b());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement serves every run of the callable, so it is passed to n only when the
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.n();
      }
    });
  }

  @Override
  public ProfileEntity getProfile() {
    final String sql = "SELECT * FROM profile";
    final u_2 _statement = u_2.c(sql, 0);
    database.d();
    final Cursor _cursor = b_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.d(_cursor, "id");
      final int _cursorIndexOfName = a_2.d(_cursor, "name");
      final int _cursorIndexOfBatteryCharge = a_2.d(_cursor, "batteryCharge");
      final int _cursorIndexOfAvatarUrl = a_2.d(_cursor, "avatarUrl");
      final int _cursorIndexOfArePushNotificationsEnabled = a_2.d(_cursor, "arePushNotificationsEnabled");
      final int _cursorIndexOfBackgroundColor = a_2.d(_cursor, "backgroundColor");
      final int _cursorIndexOfIsPremium = a_2.d(_cursor, "isPremium");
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
        // Unlike observeProfile, an empty table returns null here instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      // The statement here serves this one query only, so it is passed to n together with closing
      // the cursor.
      _cursor.close();
      _statement.n();
    }
  }

  @Override
  public Single<Boolean> observeReady() {
    // EXISTS yields one row holding 0 or 1, so this emits true exactly when the table has a row.
    final String sql = "SELECT EXISTS(SELECT * FROM profile)";
    final u_2 _statement = u_2.c(sql, 0);
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor _cursor = b_2.b(database, _statement, false, null);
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
          if(_result == null) {
            throw new h_2("Query returned empty result set: " + _statement.b());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.n();
      }
    });
  }

  @Override
  public void saveProfile(final ProfileEntity profile) {
    database.d();
    database.e();
    try {
      // Goes through INSERT OR REPLACE, so this both creates a new profile and overwrites an
      // existing one.
      insertionAdapter.k(profile);
      database.D();
    } finally {
      database.j();
    }
  }

  @Override
  public Flowable<ProfileEntity> observeProfileChanges() {
    final String sql = "SELECT * FROM profile";
    final u_2 _statement = u_2.c(sql, 0);
    // The query reruns whenever the profile table changes. The same first-row rule applies on each
    // run.
    return RxRoom.createFlowable(database, false, new String[]{"profile"}, new Callable<ProfileEntity>() {
      @Override
      @NonNull
      public ProfileEntity call() {
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.d(_cursor, "id");
          final int _cursorIndexOfName = a_2.d(_cursor, "name");
          final int _cursorIndexOfBatteryCharge = a_2.d(_cursor, "batteryCharge");
          final int _cursorIndexOfAvatarUrl = a_2.d(_cursor, "avatarUrl");
          final int _cursorIndexOfArePushNotificationsEnabled = a_2.d(_cursor, "arePushNotificationsEnabled");
          final int _cursorIndexOfBackgroundColor = a_2.d(_cursor, "backgroundColor");
          final int _cursorIndexOfIsPremium = a_2.d(_cursor, "isPremium");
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
            // An empty table yields null here rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.n();
      }
    });
  }

  @Override
  public void updateProfile(final ProfileEntity profile) {
    database.e();
    try {
      // super.updateProfile runs after e and before D. j sits in finally, so it runs whether or
      // not the update throws.
      super.updateProfile(profile);
      database.D();
    } finally {
      database.j();
    }
  }

  @Override
  public void applyProfile(final ProfileEntity profile) {
    database.d();
    database.e();
    try {
      // Uses the UPDATE statement, so unlike saveProfile it never creates a missing row.
      updateAdapter.j(profile);
      database.D();
    } finally {
      database.j();
    }
  }
}
