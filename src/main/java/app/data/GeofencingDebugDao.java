/*
 * Stores geofencing debug records in the geofencing_debug table through Room; each record is found
 * and deleted by action, placeId and timestamp, and it carries a status. Each single-row write
 * runs in its own transaction, and findItem reads one matching row. observeItems streams the whole
 * table as a list, which is queried again whenever Room reports the table changed.
 * insertItemIfNeeded and replaceItem delegate to the PlaceActionQueue base but wrap it in one
 * transaction, so whatever calls the base makes commit or roll back together.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RxRoom;

import app.db.entity.GeofencingDebugEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GeofencingDebugDao extends PlaceActionQueue {
    /**
     * The database behind every statement; its transaction calls give each write an all-or-nothing
     * scope.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<GeofencingDebugEntity> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<GeofencingDebugEntity> deleteAdapter;

    public GeofencingDebugDao(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Binding order follows the column list: 1 action, 2 placeId, 3 timestamp, 4 status. Null
        // strings bind SQL NULL instead of failing.
        this.insertAdapter = new EntityInsertionAdapter<GeofencingDebugEntity>(roomDatabase) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR IGNORE turns an insert that breaks a constraint into a silent no-op;
                // insertAndReturnId then reports -1 rather than throwing.
                return "INSERT OR IGNORE INTO `geofencing_debug` (`action`,`placeId`,`timestamp`,`status`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull GeofencingDebugEntity geofencingDebugEntity) {
                if (geofencingDebugEntity.getAction() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, geofencingDebugEntity.getAction());
                }
                if (geofencingDebugEntity.getPlaceId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, geofencingDebugEntity.getPlaceId());
                }
                // timestamp is a primitive long, so it needs no null check.
                supportSQLiteStatement.bindLong(3, geofencingDebugEntity.getTimestamp());
                if (geofencingDebugEntity.getStatus() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, geofencingDebugEntity.getStatus());
                }
            }
        };
        // Rows are deleted by the same three fields findItem searches on, not by a row id.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<GeofencingDebugEntity>(roomDatabase) {
            @Override
            @NonNull
            protected String createQuery() {
                // With `=`, a NULL action or placeId compares as unknown in SQL, so an entity with
                // either field null deletes nothing.
                return "DELETE FROM `geofencing_debug` WHERE `timestamp` = ? AND `action` = ? AND `placeId` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull GeofencingDebugEntity geofencingDebugEntity) {
                // Parameter order here follows the WHERE clause (1 timestamp, 2 action, 3
                // placeId), not the insert's column order.
                supportSQLiteStatement.bindLong(1, geofencingDebugEntity.getTimestamp());
                if (geofencingDebugEntity.getAction() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, geofencingDebugEntity.getAction());
                }
                if (geofencingDebugEntity.getPlaceId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, geofencingDebugEntity.getPlaceId());
                }
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because every column is a string or a long.
        return Collections.emptyList();
    }

    @Override // app.data.PlaceActionQueue
    public long insertRow(GeofencingDebugEntity geofencingDebugEntity) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Yields the new rowid, or -1 when OR IGNORE skipped the row.
            long l10 = this.insertAdapter.insertAndReturnId(geofencingDebugEntity);
            // Marking success before endTransaction commits the insert; if the insert throws,
            // endTransaction runs without this mark and rolls the insert back.
            this.database.setTransactionSuccessful();
            return l10;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.data.PlaceActionQueue
    public void deleteItem(GeofencingDebugEntity geofencingDebugEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs the DELETE for this entity; the count of removed rows is thrown away.
            this.deleteAdapter.handle(geofencingDebugEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.data.PlaceActionQueue
    public GeofencingDebugEntity findItem(String str, String str2, long j) {
        // acquire takes a pooled query object with three argument slots; the finally below must
        // release it.
        RoomSQLiteQuery roomSQLiteQueryC = RoomSQLiteQuery.acquire("\n        SELECT * FROM geofencing_debug \n        WHERE `action` = ? AND placeId = ? AND timestamp = ?\n        ", 3);
        // A null action or placeId binds NULL, and `= NULL` is never true, so such a lookup
        // returns null.
        if (str == null) {
            roomSQLiteQueryC.bindNull(1);
        } else {
            roomSQLiteQueryC.bindString(1, str);
        }
        if (str2 == null) {
            roomSQLiteQueryC.bindNull(2);
        } else {
            roomSQLiteQueryC.bindString(2, str2);
        }
        roomSQLiteQueryC.bindLong(3, j);
        this.database.assertNotSuspendingTransaction();
        GeofencingDebugEntity geofencingDebugEntity = null;
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        Cursor cursorB = DBUtil.query(this.database, roomSQLiteQueryC, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws IllegalArgumentException.
            int iD = CursorUtil.getColumnIndexOrThrow(cursorB, "action");
            int iD2 = CursorUtil.getColumnIndexOrThrow(cursorB, "placeId");
            int iD3 = CursorUtil.getColumnIndexOrThrow(cursorB, "timestamp");
            int iD4 = CursorUtil.getColumnIndexOrThrow(cursorB, "status");
            // Only the first matching row is read; with no match the method returns null.
            if (cursorB.moveToFirst()) {
                geofencingDebugEntity = new GeofencingDebugEntity(cursorB.isNull(iD) ? null : cursorB.getString(iD), cursorB.isNull(iD2) ? null : cursorB.getString(iD2), cursorB.getLong(iD3), cursorB.isNull(iD4) ? null : cursorB.getString(iD4));
            }
            return geofencingDebugEntity;
        } finally {
            // Both the cursor and the pooled query are given back even when reading throws.
            cursorB.close();
            roomSQLiteQueryC.release();
        }
    }

    @Override // app.data.PlaceActionQueue
    public Flowable<List<GeofencingDebugEntity>> observeItems() {
        // Acquired once and reused by every run of the callable, because the Flowable runs the
        // callable again on each change.
        RoomSQLiteQuery roomSQLiteQueryC = RoomSQLiteQuery.acquire("SELECT * FROM geofencing_debug", 0);
        // Room runs the callable again and emits a new list each time geofencing_debug is
        // invalidated; false means the query does not run inside a transaction.
        return RxRoom.createFlowable(this.database, false, new String[]{"geofencing_debug"}, new Callable<List<GeofencingDebugEntity>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<GeofencingDebugEntity> call() {
                Cursor cursorB = DBUtil.query(GeofencingDebugDao.this.database, roomSQLiteQueryC, false, null);
                try {
                    int iD = CursorUtil.getColumnIndexOrThrow(cursorB, "action");
                    int iD2 = CursorUtil.getColumnIndexOrThrow(cursorB, "placeId");
                    int iD3 = CursorUtil.getColumnIndexOrThrow(cursorB, "timestamp");
                    int iD4 = CursorUtil.getColumnIndexOrThrow(cursorB, "status");
                    // Sized to the row count up front; an empty table emits an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(cursorB.getCount());
                    while (cursorB.moveToNext()) {
                        arrayList.add(new GeofencingDebugEntity(cursorB.isNull(iD) ? null : cursorB.getString(iD), cursorB.isNull(iD2) ? null : cursorB.getString(iD2), cursorB.getLong(iD3), cursorB.isNull(iD4) ? null : cursorB.getString(iD4)));
                    }
                    return arrayList;
                } finally {
                    cursorB.close();
                }
            }

            // the query is kept for every re-run of the stream and released only here
            @Override
            protected void finalize() {
                roomSQLiteQueryC.release();
            }
        });
    }

    @Override // app.data.PlaceActionQueue
    public long insertItemIfNeeded(GeofencingDebugEntity geofencingDebugEntity) {
        // The base-class work and this commit form one transaction. Because Room transactions
        // nest, any DAO methods the base calls join this one instead of committing on their own.
        this.database.beginTransaction();
        try {
            long jInsertItemIfNeeded = super.insertItemIfNeeded(geofencingDebugEntity);
            this.database.setTransactionSuccessful();
            return jInsertItemIfNeeded;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.data.PlaceActionQueue
    public void replaceItem(GeofencingDebugEntity geofencingDebugEntity) {
        // Same wrapping as insertItemIfNeeded: if the base replacement throws part way, every
        // change it made is rolled back.
        this.database.beginTransaction();
        try {
            super.replaceItem(geofencingDebugEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
