/*
 * Reads and writes two Room tables: `groups`, whose rows map to GroupEntity with the member list
 * stored as a blob through GroupConverters, and `places_chips`, whose rows map to
 * GroupClearedEntity. The constructor builds insert, delete and update adapters and three shared
 * statements, all tied to the one RoomDatabase it is given, and the methods below reuse them.
 * Every synchronous write runs inside a begin, set-successful, end transaction bracket, so a list
 * is either applied as a whole or rolled back. Reads come back as a plain list, as a Single that
 * queries once per subscription, or as a Flowable that queries again after each change to
 * `groups`.
 */
package app.groups4;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.GroupConverters;
import app.group.GroupClearedEntity;
import app.group.GroupEntity;

import com.dradario.familytracker.business.groups.domain.model.GroupMember;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Extends GroupsRepository, so insertNewGroups and updateSynchronous can run the parent's own
 * steps inside this class's transactions.
 */
public final class GroupDaoImpl extends GroupsRepository {
  /**
   * The one database that every adapter, shared statement and query in this class is built
   * against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupEntity> __insertionAdapterOfGroupEntity;

  private final EntityInsertionAdapter<GroupClearedEntity> __insertionAdapterOfGroupClearedEntity;

  private final EntityDeletionOrUpdateAdapter<GroupEntity> __deletionAdapterOfGroupEntity;

  private final EntityDeletionOrUpdateAdapter<GroupEntity> __updateAdapterOfGroupEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePremium;

  private final SharedSQLiteStatement __preparedStmtOfClearPlacesChips;

  public GroupDaoImpl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose id already exists is replaced instead of failing, so
    // saving a group works as an upsert.
    this.__insertionAdapterOfGroupEntity = new EntityInsertionAdapter<GroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `groups` (`id`,`name`,`isPremium`,`isDefault`,`members`,`arePlacesChipsCleared`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GroupEntity value) {
        // Placeholders are 1-based and follow the column order in createQuery. A null string binds
        // SQL NULL instead of throwing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers below treat any nonzero integer as true, so a
        // stored 2 also reads back as true.
        _tmp = value.isPremium() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final byte[] _tmp_2;
        // The member list is turned into bytes by GroupConverters. A null result is stored as SQL
        // NULL, and the readers hand that null straight back to fromBytes.
        _tmp_2 = GroupConverters.instance.toBytes(value.getMembers());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.arePlacesChipsCleared() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
      }
    };
    this.__insertionAdapterOfGroupClearedEntity = new EntityInsertionAdapter<GroupClearedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR IGNORE drops a row that would break a constraint without aborting the rest of
        // the list. nullif(?, 0) sends NULL in place of an id of 0, which leaves the key for the
        // table to fill; a nonzero id such as 7 is stored as given.
        return "INSERT OR IGNORE INTO `places_chips` (`id`,`groupId`,`areCleared`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GroupClearedEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        final int _tmp;
        _tmp = value.isCleared() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    // Matches rows by id alone, and the other fields of the entity are not read. A null id binds
    // NULL, and `id` = NULL matches no row, so nothing is deleted.
    this.__deletionAdapterOfGroupEntity = new EntityDeletionOrUpdateAdapter<GroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `groups` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GroupEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfGroupEntity = new EntityDeletionOrUpdateAdapter<GroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw. Inside updateGroups that skips
        // setTransactionSuccessful, so the whole list rolls back.
        return "UPDATE OR ABORT `groups` SET `id` = ?,`name` = ?,`isPremium` = ?,`isDefault` = ?,`members` = ?,`arePlacesChipsCleared` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GroupEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        _tmp = value.isPremium() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final byte[] _tmp_2;
        _tmp_2 = GroupConverters.instance.toBytes(value.getMembers());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.arePlacesChipsCleared() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        // Placeholder 7 is the WHERE key and repeats the id bound at 1. A row therefore keeps its
        // id, and an entity whose id has no row changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    // A SharedSQLiteStatement hands out one compiled statement. Each caller must acquire it and
    // release it when done, as deleteGroup does.
    this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM groups";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePremium = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so the flag is set on every row of groups.
        final String _query = "UPDATE groups SET isPremium = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPlacesChips = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets areCleared to 1 on every places_chips row with the bound groupId. deleteGroup runs
        // it.
        final String _query = "UPDATE places_chips SET areCleared = 1 WHERE groupId == ?";
        return _query;
      }
    };
  }

  /**
   * Lists no converter classes. The blob conversion in this class goes through the static
   * GroupConverters.instance instead.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes each listed group by id inside one transaction. An entity whose id matches no row
   * counts as zero deletions and raises no error.
   */
  @Override
  public void deleteSynchronous(final List<GroupEntity> groups) {
    // __db.endTransaction() sits in finally so it runs even when the adapter throws. __db.setTransactionSuccessful() is reached only
    // when the whole list went through.
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupEntity.handleMultiple(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * groupId is bound now, when the Single is built, and the query runs at each subscription. A
   * null groupId binds NULL, which `==` never matches, so the Single emits an empty list rather
   * than an error.
   */
  @Override
  public Single<List<GroupClearedEntity>> observeGroupEntities(final String groupId) {
    final String _sql = "SELECT * FROM places_chips WHERE groupId == ?";
    // Reserves one bind slot. The statement is released only in the Callable's finalize, so it
    // stays usable for repeated subscriptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return RxRoom.createSingle(new Callable<List<GroupClearedEntity>>() {
      @Override
      public List<GroupClearedEntity> call() {
        // No cancellation signal is passed. The finally block closes the cursor even when a column
        // lookup throws because a column is missing.
        final Cursor _cursor = DBUtil.query(GroupDaoImpl.this.__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfCleared = CursorUtil.getColumnIndexOrThrow(_cursor, "areCleared");
          // Presized to the row count, so the list never has to grow inside the loop.
          final List<GroupClearedEntity> _result = new ArrayList<GroupClearedEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupClearedEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final boolean _tmpCleared;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCleared);
            // Any nonzero areCleared counts as cleared, matching how the insert adapter writes 1
            // or 0.
            _tmpCleared = _tmp != 0;
            _item = new GroupClearedEntity(_tmpId,_tmpGroupId,_tmpCleared);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here rather than after each call keeps the bound statement alive for as long
        // as the Callable can still be subscribed.
        _statement.release();
      }
    });
  }

  /**
   * Maps rows the same way as getGroups, but defers the work into a Single. Each subscription
   * reads the whole table once, and later changes are not pushed to it.
   */
  @Override
  public Single<List<GroupEntity>> observeGroups() {
    final String _sql = "SELECT * FROM groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<GroupEntity>>() {
      @Override
      public List<GroupEntity> call() {
        final Cursor _cursor = DBUtil.query(GroupDaoImpl.this.__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfArePlacesChipsCleared = CursorUtil.getColumnIndexOrThrow(_cursor, "arePlacesChipsCleared");
          final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupEntity _item;
            final String _tmpId;
            // The id column is read with a null check, so a row with NULL id yields a GroupEntity
            // with a null id.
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
            final boolean _tmpIsPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp != 0;
            final boolean _tmpIsDefault;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_1 != 0;
            final List<GroupMember> _tmpMembers;
            final byte[] _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getBlob(_cursorIndexOfMembers);
            }
            // fromBytes receives null when the column is NULL, so whatever it returns for null
            // becomes the member list.
            _tmpMembers = GroupConverters.instance.fromBytes(_tmp_2);
            final boolean _tmpArePlacesChipsCleared;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfArePlacesChipsCleared);
            _tmpArePlacesChipsCleared = _tmp_3 != 0;
            _item = new GroupEntity(_tmpId,_tmpName,_tmpIsPremium,_tmpIsDefault,_tmpMembers,_tmpArePlacesChipsCleared);
            _result.add(_item);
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

  /**
   * Runs the query on the calling thread and blocks until every row is mapped. Unlike the Rx
   * variants, it releases the statement in finally right after the cursor closes.
   */
  @Override
  public List<GroupEntity> getGroups() {
    final String _sql = "SELECT * FROM groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfArePlacesChipsCleared = CursorUtil.getColumnIndexOrThrow(_cursor, "arePlacesChipsCleared");
      final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupEntity _item;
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
        final boolean _tmpIsPremium;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp != 0;
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        final List<GroupMember> _tmpMembers;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMembers)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfMembers);
        }
        _tmpMembers = GroupConverters.instance.fromBytes(_tmp_2);
        final boolean _tmpArePlacesChipsCleared;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArePlacesChipsCleared);
        _tmpArePlacesChipsCleared = _tmp_3 != 0;
        _item = new GroupEntity(_tmpId,_tmpName,_tmpIsPremium,_tmpIsDefault,_tmpMembers,_tmpArePlacesChipsCleared);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Goes through the INSERT OR REPLACE adapter, so an entity whose id already exists overwrites
   * that row.
   */
  @Override
  public void saveGroups(final List<GroupEntity> entity) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same bracket as deleteSynchronous. If one entity throws, __db.setTransactionSuccessful() is skipped and __db.endTransaction()
      // still runs.
      __insertionAdapterOfGroupEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rows that hit a constraint are skipped by INSERT OR IGNORE while the others still commit,
   * because the ignore does not throw.
   */
  @Override
  public void saveEntities(final List<GroupClearedEntity> entities) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupClearedEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs GroupsRepository's insertNewGroups inside one transaction on __db. The transaction
   * commits only when that call returns normally.
   */
  @Override
  public void insertNewGroups(final List<GroupEntity> groupEntities) {
    __db.beginTransaction();
    try {
      // super's steps run between __db.beginTransaction() and __db.setTransactionSuccessful(). __db.endTransaction() in finally runs even when they
      // throw, and __db.setTransactionSuccessful() is skipped in that case.
      super.insertNewGroups(groupEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the whole groups table on subscription, and again each time Room marks `groups` as
   * changed, for example after saveGroups commits. The false argument means the query itself is
   * not run inside a transaction.
   */
  @Override
  public Flowable<List<GroupEntity>> observeGroupsStream() {
    final String _sql = "SELECT * FROM groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the `groups` table is watched. Writes to places_chips never cause a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"groups"}, new Callable<List<GroupEntity>>() {
      @Override
      @NonNull
      public List<GroupEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfArePlacesChipsCleared = CursorUtil.getColumnIndexOrThrow(_cursor, "arePlacesChipsCleared");
          final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupEntity _item;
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
            final boolean _tmpIsPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp != 0;
            final boolean _tmpIsDefault;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_1 != 0;
            final List<GroupMember> _tmpMembers;
            final byte[] _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getBlob(_cursorIndexOfMembers);
            }
            _tmpMembers = GroupConverters.instance.fromBytes(_tmp_2);
            final boolean _tmpArePlacesChipsCleared;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfArePlacesChipsCleared);
            _tmpArePlacesChipsCleared = _tmp_3 != 0;
            _item = new GroupEntity(_tmpId,_tmpName,_tmpIsPremium,_tmpIsDefault,_tmpMembers,_tmpArePlacesChipsCleared);
            _result.add(_item);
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

  /**
   * Runs GroupsRepository's updateSynchronous for the given groups and premium flag inside one
   * transaction on __db.
   */
  @Override
  public void updateSynchronous(final List<GroupEntity> groups, final boolean premium) {
    __db.beginTransaction();
    try {
      // Same bracket as insertNewGroups: __db.setTransactionSuccessful() runs only if none of super's writes throws.
      super.updateSynchronous(groups, premium);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks the places chips of the given group as cleared
  @Override
  public Completable deleteGroup(final String groupId) {
    // Nothing runs until the Completable is subscribed. Each subscription acquires the shared
    // statement, binds groupId, executes it in its own transaction and then releases it.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // Binding happens before the outer try, so release() in its finally covers failures from
        // __db.beginTransaction() onward but not from binding.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPlacesChips.acquire();
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupId);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is dropped. A groupId with no rows, or a null one, still
            // completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Callable<Void> has no value to return, so null follows __db.setTransactionSuccessful().
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearPlacesChips.release(_stmt);
        }
      }
    });
  }

  /**
   * Updates each entity's row by id inside one transaction. An entity with no matching row changes
   * nothing, and a constraint failure throws and rolls back the whole list.
   */
  @Override
  public void updateGroups(final List<GroupEntity> entities) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGroupEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
