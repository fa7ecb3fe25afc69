package app.data;

import a1.j_2;
import a1.r_2;
import a1.u_2;
import a1.x_2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.e_2;

import app.db.entity.GroupLocationHistoryEntity;

import app.time2.DateUtils;

import c1.a_2;
import c1.b_2;

import e1.k_2;

import io.reactivex.h_2;
import io.reactivex.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Access to group_locations_history, whose rows are read and deleted by groupId.
 */
public final class GroupLocationsHistoryDao extends GroupLocationStore {
    private final r_2 database;
    private final j_2<GroupLocationHistoryEntity> insertAdapter;
    private final x_2 deleteByGroupQuery;

    public GroupLocationsHistoryDao(@NonNull r_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new j_2<GroupLocationHistoryEntity>(roomDatabase) {
            @Override
            @NonNull
            protected String e() {
                // INSERT OR REPLACE deletes a row clashing on a unique key and inserts the new
                // one, so inserting an existing id again overwrites it.
                return "INSERT OR REPLACE INTO `group_locations_history` (`id`,`groupId`,`latitude`,`longitude`,`date`,`speed`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void i(@NonNull k_2 supportSQLiteStatement, @NonNull GroupLocationHistoryEntity groupLocationHistoryEntity) {
                // Indexes follow the column list: id, groupId, latitude, longitude, date, speed.
                if (groupLocationHistoryEntity.getHistoryId() == null) {
                    supportSQLiteStatement.q0(1);
                } else {
                    supportSQLiteStatement.q(1, groupLocationHistoryEntity.getHistoryId());
                }
                if (groupLocationHistoryEntity.getGroupId() == null) {
                    supportSQLiteStatement.q0(2);
                } else {
                    supportSQLiteStatement.q(2, groupLocationHistoryEntity.getGroupId());
                }
                supportSQLiteStatement.B(3, groupLocationHistoryEntity.getLatitude());
                supportSQLiteStatement.B(4, groupLocationHistoryEntity.getLongitude());
                DateUtils dateUtils = DateUtils.INSTANCE;
                // The date is stored as a long through DateUtils.toMillis and read back with
                // DateUtils.toDate, so the two must stay inverse.
                supportSQLiteStatement.S(5, DateUtils.toMillis(groupLocationHistoryEntity.getDate()));
                supportSQLiteStatement.B(6, groupLocationHistoryEntity.getSpeed());
            }
        };
        this.deleteByGroupQuery = new x_2(roomDatabase) {
            @Override
            @NonNull
            public String e() {
                // SQLite treats == as =, and a null groupId matches nothing, so deleting or
                // reading with null touches no rows.
                return "DELETE FROM group_locations_history WHERE groupId == ?";
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // app.data.GroupLocationStore
    public void insertLocations(List<GroupLocationHistoryEntity> list) {
        this.database.d();
        this.database.e();
        try {
            // The whole list goes in between e() and j(), and if any row throws, D() is skipped.
            this.insertAdapter.j(list);
            this.database.D();
        } finally {
            this.database.j();
        }
    }

    @Override // app.data.GroupLocationStore
    public h_2<List<GroupLocationHistoryEntity>> observeGroupLocations(String str) {
        // Each call builds and binds its own query, which every run reuses and on which n() runs
        // only in finalize.
        final u_2 roomSQLiteQueryC = u_2.c("SELECT * FROM group_locations_history WHERE groupId == ?", 1);
        if (str == null) {
            roomSQLiteQueryC.q0(1);
        } else {
            roomSQLiteQueryC.q(1, str);
        }
        return e_2.a(this.database, false, new String[]{"group_locations_history"}, new Callable<List<GroupLocationHistoryEntity>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<GroupLocationHistoryEntity> call() {
                Cursor cursorB = b_2.b(GroupLocationsHistoryDao.this.database, roomSQLiteQueryC, false, null);
                try {
                    int iD = a_2.d(cursorB, "id");
                    int iD2 = a_2.d(cursorB, "groupId");
                    int iD3 = a_2.d(cursorB, "latitude");
                    int iD4 = a_2.d(cursorB, "longitude");
                    int iD5 = a_2.d(cursorB, "date");
                    int iD6 = a_2.d(cursorB, "speed");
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
                roomSQLiteQueryC.n();
            }
        });
    }

    @Override // app.data.GroupLocationStore
    public w_2<List<GroupLocationHistoryEntity>> getGroupLocations(String str) {
        final u_2 roomSQLiteQueryC = u_2.c("SELECT * FROM group_locations_history WHERE groupId == ?", 1);
        if (str == null) {
            roomSQLiteQueryC.q0(1);
        } else {
            roomSQLiteQueryC.q(1, str);
        }
        // Unlike observeGroupLocations, no table names are passed here, and n() on the query still
        // runs only in finalize.
        return e_2.c(new Callable<List<GroupLocationHistoryEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<GroupLocationHistoryEntity> call() {
                Cursor cursorB = b_2.b(GroupLocationsHistoryDao.this.database, roomSQLiteQueryC, false, null);
                try {
                    int iD = a_2.d(cursorB, "id");
                    int iD2 = a_2.d(cursorB, "groupId");
                    int iD3 = a_2.d(cursorB, "latitude");
                    int iD4 = a_2.d(cursorB, "longitude");
                    int iD5 = a_2.d(cursorB, "date");
                    int iD6 = a_2.d(cursorB, "speed");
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
                roomSQLiteQueryC.n();
            }
        });
    }

    @Override // app.data.GroupLocationStore
    public void deleteGroupLocations(String str) {
        this.database.d();
        // The statement from b() goes back through h() in the outer finally, even when execution
        // throws.
        k_2 supportSQLiteStatementB = this.deleteByGroupQuery.b();
        if (str == null) {
            supportSQLiteStatementB.q0(1);
        } else {
            supportSQLiteStatementB.q(1, str);
        }
        try {
            // D() is reached only after v() returns, and j() runs either way.
            this.database.e();
            try {
                supportSQLiteStatementB.v();
                this.database.D();
            } finally {
                this.database.j();
            }
        } finally {
            this.deleteByGroupQuery.h(supportSQLiteStatementB);
        }
    }

    @Override // app.data.GroupLocationStore
    public void saveLocations(List<GroupLocationHistoryEntity> list) {
        // The parent's work runs between e() and j(), with D() only when it returns normally.
        this.database.e();
        try {
            super.saveLocations(list);
            this.database.D();
        } finally {
            this.database.j();
        }
    }
}
