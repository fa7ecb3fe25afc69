package app.data;

import a1.i_2;
import a1.j_2;
import a1.r_2;
import a1.u_2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.e_2;

import app.db.entity.GeofencingDebugEntity;

import c1.a_2;
import c1.b_2;

import e1.k_2;

import io.reactivex.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Access to geofencing_debug, where action, placeId and timestamp together pick the row for find
 * and delete.
 */
public final class GeofencingDebugDao extends PlaceActionQueue {
    private final r_2 database;
    private final j_2<GeofencingDebugEntity> insertAdapter;
    private final i_2<GeofencingDebugEntity> deleteAdapter;

    public GeofencingDebugDao(@NonNull r_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new j_2<GeofencingDebugEntity>(roomDatabase) {
            @Override
            @NonNull
            protected String e() {
                // INSERT OR IGNORE drops a row that clashes with an existing key instead of
                // replacing it. Placeholders follow the column list: action, placeId, timestamp,
                // status.
                return "INSERT OR IGNORE INTO `geofencing_debug` (`action`,`placeId`,`timestamp`,`status`) VALUES (?,?,?,?)";
            }

            @Override
            protected void i(@NonNull k_2 supportSQLiteStatement, @NonNull GeofencingDebugEntity geofencingDebugEntity) {
                // Indexes here must match the placeholder order above, with null strings going
                // through q0 and others through q.
                if (geofencingDebugEntity.getAction() == null) {
                    supportSQLiteStatement.q0(1);
                } else {
                    supportSQLiteStatement.q(1, geofencingDebugEntity.getAction());
                }
                if (geofencingDebugEntity.getPlaceId() == null) {
                    supportSQLiteStatement.q0(2);
                } else {
                    supportSQLiteStatement.q(2, geofencingDebugEntity.getPlaceId());
                }
                supportSQLiteStatement.S(3, geofencingDebugEntity.getTimestamp());
                if (geofencingDebugEntity.getStatus() == null) {
                    supportSQLiteStatement.q0(4);
                } else {
                    supportSQLiteStatement.q(4, geofencingDebugEntity.getStatus());
                }
            }
        };
        this.deleteAdapter = new i_2<GeofencingDebugEntity>(roomDatabase) {
            @Override
            @NonNull
            protected String e() {
                // In SQL `= NULL` is never true, so an entity with a null action or placeId
                // deletes nothing.
                return "DELETE FROM `geofencing_debug` WHERE `timestamp` = ? AND `action` = ? AND `placeId` = ?";
            }

            @Override
            protected void i(@NonNull k_2 supportSQLiteStatement, @NonNull GeofencingDebugEntity geofencingDebugEntity) {
                // The order here is timestamp, action, placeId to match this WHERE clause, not the
                // insert order.
                supportSQLiteStatement.S(1, geofencingDebugEntity.getTimestamp());
                if (geofencingDebugEntity.getAction() == null) {
                    supportSQLiteStatement.q0(2);
                } else {
                    supportSQLiteStatement.q(2, geofencingDebugEntity.getAction());
                }
                if (geofencingDebugEntity.getPlaceId() == null) {
                    supportSQLiteStatement.q0(3);
                } else {
                    supportSQLiteStatement.q(3, geofencingDebugEntity.getPlaceId());
                }
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // app.data.PlaceActionQueue
    public long insertRow(GeofencingDebugEntity geofencingDebugEntity) {
        // d() comes first and e() before the try, D() is reached only if the insert returns, and
        // j() runs on every path.
        this.database.d();
        this.database.e();
        try {
            long l10 = this.insertAdapter.l(geofencingDebugEntity);
            this.database.D();
            return l10;
        } finally {
            this.database.j();
        }
    }

    @Override // app.data.PlaceActionQueue
    public void deleteItem(GeofencingDebugEntity geofencingDebugEntity) {
        this.database.d();
        this.database.e();
        try {
            this.deleteAdapter.j(geofencingDebugEntity);
            this.database.D();
        } finally {
            this.database.j();
        }
    }

    @Override // app.data.PlaceActionQueue
    public GeofencingDebugEntity findItem(String str, String str2, long j) {
        // A null action or placeId matches no row, so the result is then null.
        u_2 roomSQLiteQueryC = u_2.c("\n        SELECT * FROM geofencing_debug \n        WHERE `action` = ? AND placeId = ? AND timestamp = ?\n        ", 3);
        if (str == null) {
            roomSQLiteQueryC.q0(1);
        } else {
            roomSQLiteQueryC.q(1, str);
        }
        if (str2 == null) {
            roomSQLiteQueryC.q0(2);
        } else {
            roomSQLiteQueryC.q(2, str2);
        }
        roomSQLiteQueryC.S(3, j);
        this.database.d();
        GeofencingDebugEntity geofencingDebugEntity = null;
        Cursor cursorB = b_2.b(this.database, roomSQLiteQueryC, false, null);
        try {
            int iD = a_2.d(cursorB, "action");
            int iD2 = a_2.d(cursorB, "placeId");
            int iD3 = a_2.d(cursorB, "timestamp");
            int iD4 = a_2.d(cursorB, "status");
            // Only the first matching row is read, and no match returns null.
            if (cursorB.moveToFirst()) {
                geofencingDebugEntity = new GeofencingDebugEntity(cursorB.isNull(iD) ? null : cursorB.getString(iD), cursorB.isNull(iD2) ? null : cursorB.getString(iD2), cursorB.getLong(iD3), cursorB.isNull(iD4) ? null : cursorB.getString(iD4));
            }
            return geofencingDebugEntity;
        } finally {
            // This query is used only once, so n() follows the cursor close on every path.
            cursorB.close();
            roomSQLiteQueryC.n();
        }
    }

    @Override // app.data.PlaceActionQueue
    public h_2<List<GeofencingDebugEntity>> observeItems() {
        u_2 roomSQLiteQueryC = u_2.c("SELECT * FROM geofencing_debug", 0);
        return e_2.a(this.database, false, new String[]{"geofencing_debug"}, new Callable<List<GeofencingDebugEntity>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<GeofencingDebugEntity> call() {
                // Each run opens its own cursor and closes it in finally, while the query object
                // is shared across runs.
                Cursor cursorB = b_2.b(GeofencingDebugDao.this.database, roomSQLiteQueryC, false, null);
                try {
                    int iD = a_2.d(cursorB, "action");
                    int iD2 = a_2.d(cursorB, "placeId");
                    int iD3 = a_2.d(cursorB, "timestamp");
                    int iD4 = a_2.d(cursorB, "status");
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
                roomSQLiteQueryC.n();
            }
        });
    }

    @Override // app.data.PlaceActionQueue
    public long insertItemIfNeeded(GeofencingDebugEntity geofencingDebugEntity) {
        // Unlike insertRow there is no d() call here, and the parent's work runs between e() and
        // j(), with D() only on a normal return.
        this.database.e();
        try {
            long jInsertItemIfNeeded = super.insertItemIfNeeded(geofencingDebugEntity);
            this.database.D();
            return jInsertItemIfNeeded;
        } finally {
            this.database.j();
        }
    }

    @Override // app.data.PlaceActionQueue
    public void replaceItem(GeofencingDebugEntity geofencingDebugEntity) {
        // This is the same pairing as insertItemIfNeeded: if the parent throws, D() is skipped and
        // j() still runs.
        this.database.e();
        try {
            super.replaceItem(geofencingDebugEntity);
            this.database.D();
        } finally {
            this.database.j();
        }
    }
}
