/*
 * Maps rows of the profile_location table to and from ProfileLocationEntity objects for the
 * PendingLocationStore contract. Writes go through one shared insertion adapter, each inside its
 * own database transaction. Reads build the same SQL shape, decode each cursor row column by
 * column into an entity, and hand the work to RxJava types so it runs on subscription, not on
 * call. Date and state values are converted inline through DateUtils and StateMapper in both
 * directions, so a change in one direction must be mirrored in the other. Each read keeps its
 * pooled RoomSQLiteQuery until the callable that uses it is finalized.
 */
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

import app.db.entity.ProfileLocationEntity;
import app.belrirel.MotionState;
import app.state.StateMapper;
import app.time2.DateUtils;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All members share the one RoomDatabase passed in, so every transaction and query opened here
 * runs against that same database instance.
 */
public final class ProfileLocationDao extends PendingLocationStore {
    private final RoomDatabase db;
    /**
     * Built once in the constructor and reused by updateLocation and saveLocations, so the column
     * list and bind order it holds decide how every written row is laid out.
     */
    private final EntityInsertionAdapter<ProfileLocationEntity> insertionAdapter;
    /**
     * A reusable compiled DELETE that must be acquired before each use and released afterward so
     * the next caller can take it.
     */
    private final SharedSQLiteStatement deleteStatement;

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Only stores the database and prepares the write and delete statements; no query runs here,
     * so constructing the DAO touches no table.
     */
    public ProfileLocationDao(@NonNull final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<ProfileLocationEntity>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // A new row that clashes with an existing one on a unique or primary key replaces
                // that row instead of failing. The thirteen placeholders are bound by position, so
                // their order must match the column list exactly.
                return "INSERT OR REPLACE INTO `profile_location` (`date`,`latitude`,`longitude`,`state`,`historyState`,`speed`,`accuracy`,`altitude`,`placeId`,`driveMode`,`hardBreaking`,`highSpeeding`,`phoneUsage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProfileLocationEntity entity) {
                // Placeholder indexes are 1-based and follow the column list above: 1 is date, 13
                // is phoneUsage. The date is stored as the long that DateUtils.toMillis yields and
                // read back through DateUtils.toDate.
                statement.bindLong(1, DateUtils.toMillis(entity.getDate()));
                statement.bindDouble(2, entity.getLatitude());
                statement.bindDouble(3, entity.getLongitude());
                // The state enum is stored as text; when StateMapper gives null the column gets
                // SQL NULL, and on reading a NULL column passes null back into
                // StateMapper.toSendState.
                final String sendState = StateMapper.sendStateToString(entity.getState());
                if (sendState == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, sendState);
                }
                // historyState follows the same text-or-NULL rule as state, using the
                // transport-mode conversions of StateMapper in both directions.
                String transportMode = StateMapper.transportModeToString(entity.getHistoryState());
                if (transportMode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, transportMode);
                }
                statement.bindDouble(6, entity.getSpeed());
                statement.bindDouble(7, entity.getAccuracy());
                statement.bindDouble(8, entity.getAltitude());
                // placeId is the only raw string column; null is bound as SQL NULL because
                // bindString does not take a null value.
                if (entity.getPlaceId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPlaceId());
                }
                // Each flag is stored as an integer, true as 1 and false as 0, and the read code
                // turns any nonzero value back into true.
                statement.bindLong(10, entity.isDriveMode() ? 1 : 0);
                statement.bindLong(11, entity.isHardBreaking() ? 1 : 0);
                statement.bindLong(12, entity.isHighSpeeding() ? 1 : 0);
                statement.bindLong(13, entity.isPhoneUsage() ? 1 : 0);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Removes every row in the table, with no WHERE clause, whatever its state.
                return "DELETE FROM profile_location";
            }
        };
    }

    @Override
    public void clearPendingLocations() {
        // Room's guard that no suspending transaction is in progress on this thread before a
        // blocking transaction starts here.
        db.assertNotSuspendingTransaction();
        // Takes the shared DELETE statement; the outer finally hands it back even if the
        // transaction throws, so a failed clear cannot leave it unavailable.
        final SupportSQLiteStatement stmt = deleteStatement.acquire();

        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                // Marks the transaction to commit; if executeUpdateDelete throws, this is skipped
                // and endTransaction rolls the delete back, leaving every row in place.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteStatement.release(stmt);
        }
    }

    @Override
    public Flowable<ProfileLocationEntity> observeLocationChanges() {
        // Newest row only: with dates of 100, 200 and 300 ms the query returns the 300 ms row. The
        // query takes no arguments, hence 0 bind slots.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM profile_location " +
                "ORDER BY date DESC LIMIT 1", 0);
        // Room re-runs the callable each time the profile_location table is invalidated, so every
        // committed write through this database prompts a fresh read of the newest row. The false
        // argument means the read runs outside a transaction.
        return RxRoom.createFlowable(db, false,
                new String[]{"profile_location"}, new Callable<ProfileLocationEntity>() {
                    @Override
                    @NonNull
                    public ProfileLocationEntity call() {
                        // The callable opens a new cursor on each run from the same query object,
                        // which is why that query stays bound until finalize.
                        Cursor _cursor = DBUtil.query(db, query, false, null);
                        try {
                            // Column indexes are looked up by name once per run; a renamed or
                            // dropped column throws here before any row is decoded.
                            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                            int _cursorIndexOfHistoryState = CursorUtil.getColumnIndexOrThrow(_cursor, "historyState");
                            int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
                            int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                            int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
                            int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                            int _cursorIndexOfDriveMode = CursorUtil.getColumnIndexOrThrow(_cursor, "driveMode");
                            int _cursorIndexOfHardBreaking = CursorUtil.getColumnIndexOrThrow(_cursor, "hardBreaking");
                            int _cursorIndexOfHighSpeeding = CursorUtil.getColumnIndexOrThrow(_cursor, "highSpeeding");
                            int _cursorIndexOfPhoneUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneUsage");
                            // Stays null when the table is empty; RxRoom wraps the callable in a
                            // Maybe, so a null result produces no item for that run rather than an
                            // error.
                            ProfileLocationEntity _tmpProfileLocation = null;
                            if (_cursor.moveToFirst()) {
                                final Date _tmpDate;
                                final long _tmp;
                                // Every column is read by the indexes found above, so the decode
                                // does not depend on the column order of SELECT *.
                                _tmp = _cursor.getLong(_cursorIndexOfDate);
                                _tmpDate = DateUtils.toDate(_tmp);
                                final double _tmpLatitude;
                                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                                final double _tmpLongitude;
                                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                                final ProfileLocationEntity.ProfileState _tmpState;
                                final String _tmpState_1;
                                if (_cursor.isNull(_cursorIndexOfState)) {
                                    _tmpState_1 = null;
                                } else {
                                    _tmpState_1 = _cursor.getString(_cursorIndexOfState);
                                }
                                _tmpState = StateMapper.toSendState(_tmpState_1);
                                final MotionState _tmpHistoryState;
                                final String _tmpHistoryState_1;
                                if (_cursor.isNull(_cursorIndexOfHistoryState)) {
                                    _tmpHistoryState_1 = null;
                                } else {
                                    _tmpHistoryState_1 = _cursor.getString(_cursorIndexOfHistoryState);
                                }
                                _tmpHistoryState = StateMapper.toTransportMode(_tmpHistoryState_1);
                                final float _tmpSpeed;
                                // speed and accuracy are written with bindDouble but read back as
                                // float values for the entity constructor.
                                _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                                final float _tmpAccuracy;
                                _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                                final double _tmpAltitude;
                                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                                final String _tmpPlaceId;
                                if (_cursor.isNull(_cursorIndexOfPlaceId)) {
                                    _tmpPlaceId = null;
                                } else {
                                    _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
                                }
                                final boolean _tmpDriveMode;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfDriveMode);
                                // Any stored integer other than 0 counts as true, so 1 and, for
                                // example, 2 both decode to true.
                                _tmpDriveMode = _tmp_1 != 0;
                                final boolean _tmpHardBreaking;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfHardBreaking);
                                _tmpHardBreaking = _tmp_2 != 0;
                                final boolean _tmpHighSpeeding;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfHighSpeeding);
                                _tmpHighSpeeding = _tmp_3 != 0;
                                final boolean _tmpPhoneUsage;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfPhoneUsage);
                                _tmpPhoneUsage = _tmp_4 != 0;
                                // The constructor arguments follow the same field order as the
                                // insert columns, date first and phoneUsage last.
                                _tmpProfileLocation = new ProfileLocationEntity(_tmpDate, _tmpLatitude, _tmpLongitude, _tmpState, _tmpHistoryState, _tmpSpeed, _tmpAccuracy, _tmpAltitude, _tmpPlaceId, _tmpDriveMode, _tmpHardBreaking, _tmpHighSpeeding, _tmpPhoneUsage);
                            }
                            return _tmpProfileLocation;
                        } finally {
                            // The cursor is closed in finally, so it is not left open when a
                            // conversion or column lookup throws.
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // The pooled query is returned to Room only when this callable is garbage
                        // collected, because the flowable may re-run it for as long as it lives.
                        query.release();
                    }
                });
    }

    @Override
    public void saveLocation(final ProfileLocationEntity location) {
        // Runs the inherited implementation inside a single transaction.
        db.beginTransaction();
        try {
            // Whatever the inherited implementation writes is committed together when it returns
            // normally and rolled back as a whole when it throws.
            super.saveLocation(location);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateLocation(final ProfileLocationEntity location) {
        // Same guard as in clearPendingLocations, run before the transaction opens.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Inserts one entity through the shared adapter; because the statement is INSERT OR
            // REPLACE, a key clash overwrites the existing row.
            insertionAdapter.insert(location);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Maybe<ProfileLocationEntity> observeLatestLocation() {
        // Ascending order with LIMIT 1 picks the row with the smallest date: with dates of 100,
        // 200 and 300 ms it returns the 100 ms row.
        final String _sql = "SELECT * FROM profile_location " +
                "ORDER BY date ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Maybe.fromCallable runs the query once per subscription, with no table tracking, so
        // later writes are not pushed to subscribers.
        return Maybe.fromCallable(new Callable<ProfileLocationEntity>() {
            @Override
            public ProfileLocationEntity call() {
                Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    int _cursorIndexOfHistoryState = CursorUtil.getColumnIndexOrThrow(_cursor, "historyState");
                    int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
                    int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
                    int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    int _cursorIndexOfDriveMode = CursorUtil.getColumnIndexOrThrow(_cursor, "driveMode");
                    int _cursorIndexOfHardBreaking = CursorUtil.getColumnIndexOrThrow(_cursor, "hardBreaking");
                    int _cursorIndexOfHighSpeeding = CursorUtil.getColumnIndexOrThrow(_cursor, "highSpeeding");
                    int _cursorIndexOfPhoneUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneUsage");
                    ProfileLocationEntity _tmpProfileLocation = null;
                    // The query is limited to one row, so at most one entity is decoded.
                    if(_cursor.moveToFirst()) {
                        final Date _tmpDate;
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfDate);
                        _tmpDate = DateUtils.toDate(_tmp);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final ProfileLocationEntity.ProfileState _tmpState;
                        final String _tmpState_1;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState_1 = null;
                        } else {
                            _tmpState_1 = _cursor.getString(_cursorIndexOfState);
                        }
                        _tmpState = StateMapper.toSendState(_tmpState_1);
                        final MotionState _tmpHistoryState;
                        final String _tmpHistoryState_1;
                        if (_cursor.isNull(_cursorIndexOfHistoryState)) {
                            _tmpHistoryState_1 = null;
                        } else {
                            _tmpHistoryState_1 = _cursor.getString(_cursorIndexOfHistoryState);
                        }
                        _tmpHistoryState = StateMapper.toTransportMode(_tmpHistoryState_1);
                        final float _tmpSpeed;
                        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                        final float _tmpAccuracy;
                        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                        final double _tmpAltitude;
                        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                        final String _tmpPlaceId;
                        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
                            _tmpPlaceId = null;
                        } else {
                            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
                        }
                        final boolean _tmpDriveMode;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDriveMode);
                        _tmpDriveMode = _tmp_1 != 0;
                        final boolean _tmpHardBreaking;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHardBreaking);
                        _tmpHardBreaking = _tmp_2 != 0;
                        final boolean _tmpHighSpeeding;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHighSpeeding);
                        _tmpHighSpeeding = _tmp_3 != 0;
                        final boolean _tmpPhoneUsage;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPhoneUsage);
                        _tmpPhoneUsage = _tmp_4 != 0;
                        _tmpProfileLocation = new ProfileLocationEntity(_tmpDate, _tmpLatitude, _tmpLongitude, _tmpState, _tmpHistoryState, _tmpSpeed, _tmpAccuracy, _tmpAltitude, _tmpPlaceId, _tmpDriveMode, _tmpHardBreaking, _tmpHighSpeeding, _tmpPhoneUsage);
                    } else {
                        // A null result makes the Maybe complete without a value, so an empty
                        // table shows up as completion, not as an error.
                        _tmpProfileLocation = null;
                    }
                    return _tmpProfileLocation;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the query only when the callable is collected, since each new
                // subscription to the Maybe runs it again.
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<ProfileLocationEntity> observeLocations() {
        // Same newest-row query as observeLocationChanges, but read once per subscription instead
        // of re-emitted on table changes.
        final String _sql = "SELECT * FROM profile_location " +
                "ORDER BY date DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs on subscription; with dates of 100, 200 and 300 ms it yields the 300 ms row, and on
        // an empty table it completes without a value.
        return Maybe.fromCallable(new Callable<ProfileLocationEntity>() {
            @Override
            public ProfileLocationEntity call() {
                Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    int _cursorIndexOfHistoryState = CursorUtil.getColumnIndexOrThrow(_cursor, "historyState");
                    int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
                    int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
                    int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    int _cursorIndexOfDriveMode = CursorUtil.getColumnIndexOrThrow(_cursor, "driveMode");
                    int _cursorIndexOfHardBreaking = CursorUtil.getColumnIndexOrThrow(_cursor, "hardBreaking");
                    int _cursorIndexOfHighSpeeding = CursorUtil.getColumnIndexOrThrow(_cursor, "highSpeeding");
                    int _cursorIndexOfPhoneUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneUsage");
                    // Unlike the flowable read, this path finishes with an explicit else that sets
                    // null; the outcome is the same, an empty Maybe.
                    ProfileLocationEntity _tmpProfileLocation = null;
                    if(_cursor.moveToFirst()) {
                        final Date _tmpDate;
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfDate);
                        _tmpDate = DateUtils.toDate(_tmp);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final ProfileLocationEntity.ProfileState _tmpState;
                        final String _tmpState_1;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState_1 = null;
                        } else {
                            _tmpState_1 = _cursor.getString(_cursorIndexOfState);
                        }
                        _tmpState = StateMapper.toSendState(_tmpState_1);
                        final MotionState _tmpHistoryState;
                        final String _tmpHistoryState_1;
                        if (_cursor.isNull(_cursorIndexOfHistoryState)) {
                            _tmpHistoryState_1 = null;
                        } else {
                            _tmpHistoryState_1 = _cursor.getString(_cursorIndexOfHistoryState);
                        }
                        _tmpHistoryState = StateMapper.toTransportMode(_tmpHistoryState_1);
                        final float _tmpSpeed;
                        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                        final float _tmpAccuracy;
                        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                        final double _tmpAltitude;
                        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                        final String _tmpPlaceId;
                        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
                            _tmpPlaceId = null;
                        } else {
                            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
                        }
                        final boolean _tmpDriveMode;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDriveMode);
                        _tmpDriveMode = _tmp_1 != 0;
                        final boolean _tmpHardBreaking;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHardBreaking);
                        _tmpHardBreaking = _tmp_2 != 0;
                        final boolean _tmpHighSpeeding;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHighSpeeding);
                        _tmpHighSpeeding = _tmp_3 != 0;
                        final boolean _tmpPhoneUsage;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPhoneUsage);
                        _tmpPhoneUsage = _tmp_4 != 0;
                        _tmpProfileLocation = new ProfileLocationEntity(_tmpDate, _tmpLatitude, _tmpLongitude, _tmpState, _tmpHistoryState, _tmpSpeed, _tmpAccuracy, _tmpAltitude, _tmpPlaceId, _tmpDriveMode, _tmpHardBreaking, _tmpHighSpeeding, _tmpPhoneUsage);
                    } else {
                        _tmpProfileLocation = null;
                    }
                    return _tmpProfileLocation;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Kept until collection for the same reason as the other reads: the Maybe can be
                // subscribed to more than once.
                _statement.release();
            }
        });
    }

    @Override
    public Completable saveLocations(final List<ProfileLocationEntity> locations) {
        // Nothing is written until the Completable is subscribed, and each subscription writes the
        // whole list again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // All rows of the list share one transaction, so if any insert throws none of them
                // is committed.
                db.beginTransaction();
                try {
                    // Each entity is bound and executed with the same adapter in list order; on a
                    // key clash a later entity replaces an earlier one in the same batch.
                    insertionAdapter.insert(locations);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Returns null only to satisfy Callable<Void>; Completable.fromCallable ignores
                // the value and completes.
                return null;
            }
        });
    }

    @Override
    public Single<List<ProfileLocationEntity>> getPendingLocations(final ProfileLocationEntity.ProfileState state) {
        // Returns every row whose state text equals the bound value, newest first: rows dated 300,
        // 100 and 200 ms come back as 300, 200, 100.
        final String _sql = "SELECT * FROM profile_location WHERE state == ? ORDER BY date DESC";
        // One bind slot, for the state placeholder in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The state argument is converted with the same StateMapper call the insert uses, so the
        // comparison matches the stored text exactly.
        final String sendState = StateMapper.sendStateToString(state);
        if (sendState == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sendState);
        }
        // createSingle runs the query once per subscription; the callable always returns a list,
        // so no matching rows gives an empty list, not an error.
        return RxRoom.createSingle(new Callable<List<ProfileLocationEntity>>() {
            @Override
            public List<ProfileLocationEntity> call() {
                Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    int _cursorIndexOfHistoryState = CursorUtil.getColumnIndexOrThrow(_cursor, "historyState");
                    int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
                    int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
                    int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    int _cursorIndexOfDriveMode = CursorUtil.getColumnIndexOrThrow(_cursor, "driveMode");
                    int _cursorIndexOfHardBreaking = CursorUtil.getColumnIndexOrThrow(_cursor, "hardBreaking");
                    int _cursorIndexOfHighSpeeding = CursorUtil.getColumnIndexOrThrow(_cursor, "highSpeeding");
                    int _cursorIndexOfPhoneUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneUsage");
                    // The list is sized from the cursor's row count, which is known before
                    // iteration begins.
                    final List<ProfileLocationEntity> _result = new ArrayList<>(_cursor.getCount());
                    // moveToNext starts before the first row, so every matching row is visited
                    // exactly once in the query's date order.
                    while(_cursor.moveToNext()) {
                        final ProfileLocationEntity _item;
                        final Date _tmpDate;
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfDate);
                        _tmpDate = DateUtils.toDate(_tmp);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final ProfileLocationEntity.ProfileState _tmpState;
                        final String _tmpState_1;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState_1 = null;
                        } else {
                            _tmpState_1 = _cursor.getString(_cursorIndexOfState);
                        }
                        _tmpState = StateMapper.toSendState(_tmpState_1);
                        final MotionState _tmpHistoryState;
                        final String _tmpHistoryState_1;
                        if (_cursor.isNull(_cursorIndexOfHistoryState)) {
                            _tmpHistoryState_1 = null;
                        } else {
                            _tmpHistoryState_1 = _cursor.getString(_cursorIndexOfHistoryState);
                        }
                        _tmpHistoryState = StateMapper.toTransportMode(_tmpHistoryState_1);
                        final float _tmpSpeed;
                        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                        final float _tmpAccuracy;
                        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                        final double _tmpAltitude;
                        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                        final String _tmpPlaceId;
                        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
                            _tmpPlaceId = null;
                        } else {
                            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
                        }
                        final boolean _tmpDriveMode;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDriveMode);
                        _tmpDriveMode = _tmp_1 != 0;
                        final boolean _tmpHardBreaking;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHardBreaking);
                        _tmpHardBreaking = _tmp_2 != 0;
                        final boolean _tmpHighSpeeding;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHighSpeeding);
                        _tmpHighSpeeding = _tmp_3 != 0;
                        final boolean _tmpPhoneUsage;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPhoneUsage);
                        _tmpPhoneUsage = _tmp_4 != 0;
                        _item = new ProfileLocationEntity(_tmpDate, _tmpLatitude, _tmpLongitude, _tmpState, _tmpHistoryState, _tmpSpeed, _tmpAccuracy, _tmpAltitude, _tmpPlaceId, _tmpDriveMode, _tmpHardBreaking, _tmpHighSpeeding, _tmpPhoneUsage);
                        // Items are appended in cursor order, so the returned list keeps the
                        // newest-first ordering of the SQL.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The bound state value stays in the query until this callable is collected, so
                // each resubscription to the Single uses the state given in the original call.
                _statement.release();
            }
        });
    }
}
