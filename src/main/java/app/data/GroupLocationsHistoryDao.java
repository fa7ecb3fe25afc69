/*
 * Stores location-history points per group in group_locations_history through Room and reads them
 * back by groupId. Each date is written as a long through DateUtils.toMillis and rebuilt with
 * DateUtils.toDate. Writes run in transactions. observeGroupLocations returns a Flowable that
 * queries again whenever the table changes, while getGroupLocations returns a Single that reads
 * once. saveLocations wraps the GroupLocationStore base implementation in one transaction, so its
 * steps commit or roll back together.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RxRoom;

import app.db.entity.GroupLocationHistoryEntity;

import app.time2.DateUtils;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GroupLocationsHistoryDao extends GroupLocationStore {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<GroupLocationHistoryEntity> insertAdapter;
    /**
     * A compiled DELETE that is kept and reused across calls; each acquire must be paired with a
     * release.
     */
    private final SharedSQLiteStatement deleteByGroupQuery;

    public GroupLocationsHistoryDao(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Binding order: 1 id, 2 groupId, 3 latitude, 4 longitude, 5 date, 6 speed.
        this.insertAdapter = new EntityInsertionAdapter<GroupLocationHistoryEntity>(roomDatabase) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE deletes any existing row that conflicts on a unique or primary key
                // and then inserts the new one, so saving a point again with the same key
                // overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `group_locations_history` (`id`,`groupId`,`latitude`,`longitude`,`date`,`speed`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull GroupLocationHistoryEntity groupLocationHistoryEntity) {
                if (groupLocationHistoryEntity.getHistoryId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, groupLocationHistoryEntity.getHistoryId());
                }
                if (groupLocationHistoryEntity.getGroupId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, groupLocationHistoryEntity.getGroupId());
                }
                supportSQLiteStatement.bindDouble(3, groupLocationHistoryEntity.getLatitude());
                supportSQLiteStatement.bindDouble(4, groupLocationHistoryEntity.getLongitude());
                DateUtils dateUtils = DateUtils.INSTANCE;
                // The date column holds the long from DateUtils.toMillis; the reads below turn it
                // back with DateUtils.toDate, so the two must stay inverse.
                supportSQLiteStatement.bindLong(5, DateUtils.toMillis(groupLocationHistoryEntity.getDate()));
                // Speed is bound as a double here but read back with getFloat in the queries
                // below.
                supportSQLiteStatement.bindDouble(6, groupLocationHistoryEntity.getSpeed());
            }
        };
        this.deleteByGroupQuery = new SharedSQLiteStatement(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                // `==` is SQLite equality, so a NULL groupId matches no row.
                return "DELETE FROM group_locations_history WHERE groupId == ?";
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No converters are registered, because the date conversion is done by hand through
        // DateUtils.
        return Collections.emptyList();
    }

    @Override // app.data.GroupLocationStore
    public void insertLocations(List<GroupLocationHistoryEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole batch is inserted in one transaction, so an exception on any row rolls
            // back every row.
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.data.GroupLocationStore
    public Flowable<List<GroupLocationHistoryEntity>> observeGroupLocations(String str) {
        // Bound once and kept for every run of the stream; it is released only in finalize below.
        final RoomSQLiteQuery roomSQLiteQueryC = RoomSQLiteQuery.acquire("SELECT * FROM group_locations_history WHERE groupId == ?", 1);
        if (str == null) {
            roomSQLiteQueryC.bindNull(1);
        } else {
            roomSQLiteQueryC.bindString(1, str);
        }
        // Emits the group's current points at once, then again each time group_locations_history
        // is invalidated, which includes changes to other groups.
        return RxRoom.createFlowable(this.database, false, new String[]{"group_locations_history"}, new Callable<List<GroupLocationHistoryEntity>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<GroupLocationHistoryEntity> call() {
                Cursor cursorB = DBUtil.query(GroupLocationsHistoryDao.this.database, roomSQLiteQueryC, false, null);
                try {
                    int iD = CursorUtil.getColumnIndexOrThrow(cursorB, "id");
                    int iD2 = CursorUtil.getColumnIndexOrThrow(cursorB, "groupId");
                    int iD3 = CursorUtil.getColumnIndexOrThrow(cursorB, "latitude");
                    int iD4 = CursorUtil.getColumnIndexOrThrow(cursorB, "longitude");
                    int iD5 = CursorUtil.getColumnIndexOrThrow(cursorB, "date");
                    int iD6 = CursorUtil.getColumnIndexOrThrow(cursorB, "speed");
                    // Sized to the row count; a group with no points yields an empty list.
                    ArrayList arrayList = new ArrayList(cursorB.getCount());
                    while (cursorB.moveToNext()) {
                        arrayList.add(new GroupLocationHistoryEntity(cursorB.isNull(iD) ? null : cursorB.getString(iD), cursorB.isNull(iD2) ? null : cursorB.getString(iD2), cursorB.getDouble(iD3), cursorB.getDouble(iD4), DateUtils.toDate(cursorB.getLong(iD5)), cursorB.getFloat(iD6)));
                    }
                    return arrayList;
                } finally {
                    cursorB.close();
                }
            }

            @Override
            protected void finalize() {
                roomSQLiteQueryC.release();
            }
        });
    }

    @Override // app.data.GroupLocationStore
    public Single<List<GroupLocationHistoryEntity>> getGroupLocations(String str) {
        final RoomSQLiteQuery roomSQLiteQueryC = RoomSQLiteQuery.acquire("SELECT * FROM group_locations_history WHERE groupId == ?", 1);
        if (str == null) {
            roomSQLiteQueryC.bindNull(1);
        } else {
            roomSQLiteQueryC.bindString(1, str);
        }
        // Unlike the Flowable, this runs the query once per subscription and does not watch the
        // table.
        return RxRoom.createSingle(new Callable<List<GroupLocationHistoryEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<GroupLocationHistoryEntity> call() {
                // The mapping is the same as in observeGroupLocations, so if the columns change
                // both blocks must change together.
                Cursor cursorB = DBUtil.query(GroupLocationsHistoryDao.this.database, roomSQLiteQueryC, false, null);
                try {
                    int iD = CursorUtil.getColumnIndexOrThrow(cursorB, "id");
                    int iD2 = CursorUtil.getColumnIndexOrThrow(cursorB, "groupId");
                    int iD3 = CursorUtil.getColumnIndexOrThrow(cursorB, "latitude");
                    int iD4 = CursorUtil.getColumnIndexOrThrow(cursorB, "longitude");
                    int iD5 = CursorUtil.getColumnIndexOrThrow(cursorB, "date");
                    int iD6 = CursorUtil.getColumnIndexOrThrow(cursorB, "speed");
                    ArrayList arrayList = new ArrayList(cursorB.getCount());
                    while (cursorB.moveToNext()) {
                        arrayList.add(new GroupLocationHistoryEntity(cursorB.isNull(iD) ? null : cursorB.getString(iD), cursorB.isNull(iD2) ? null : cursorB.getString(iD2), cursorB.getDouble(iD3), cursorB.getDouble(iD4), DateUtils.toDate(cursorB.getLong(iD5)), cursorB.getFloat(iD6)));
                    }
                    return arrayList;
                } finally {
                    cursorB.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only when the callable is garbage collected, so the pooled query stays
                // held while the Single can still be reached.
                roomSQLiteQueryC.release();
            }
        });
    }

    @Override // app.data.GroupLocationStore
    public void deleteGroupLocations(String str) {
        this.database.assertNotSuspendingTransaction();
        // Room hands out the shared statement, or a new one if another thread is already using it.
        SupportSQLiteStatement supportSQLiteStatementB = this.deleteByGroupQuery.acquire();
        if (str == null) {
            supportSQLiteStatementB.bindNull(1);
        } else {
            supportSQLiteStatementB.bindString(1, str);
        }
        try {
            this.database.beginTransaction();
            try {
                // Deletes every point of the group; the row count is ignored.
                supportSQLiteStatementB.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // The release sits in an outer finally, so the statement goes back to Room even if the
            // transaction throws.
            this.deleteByGroupQuery.release(supportSQLiteStatementB);
        }
    }

    @Override // app.data.GroupLocationStore
    public void saveLocations(List<GroupLocationHistoryEntity> list) {
        // Because Room transactions nest, any DAO methods the base implementation calls run inside
        // this one, and a failure part way rolls back everything the base changed.
        this.database.beginTransaction();
        try {
            super.saveLocations(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
