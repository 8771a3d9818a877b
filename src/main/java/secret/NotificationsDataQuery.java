/*
 * Runs one Room query against the DAO's database and shapes the result by a type code fixed at
 * construction. call dispatches on that code: 0 maps every row to a NotificationsDataEntity list,
 * 1 and 3 delegate to loadEntity for the first row only, 2 returns the first column of the first
 * row as a String, and any other code returns that column as an Integer. Every branch opens a
 * cursor and reads it, then in a finally block closes the cursor and releases the statement, so
 * each instance serves a single call.
 */
package secret;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.oblavan.capabilities.database.dao.NotificationsDataDao_Impl;
import com.oblavan.capabilities.database.entities.notifications.NotificationsDataEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * This is a raw Callable, so callers cast the Object result according to the type code they passed
 * in.
 */
public final class NotificationsDataQuery implements Callable {
    /**
     * Branch selector; codes outside 0 to 3 fall through to the integer branch of call.
     */
    public final int type;
    public final NotificationsDataDao_Impl dao;
    /**
     * The query to run; each branch releases it after reading, whether the read succeeds or
     * throws.
     */
    public final RoomSQLiteQuery statement;

    public NotificationsDataQuery(NotificationsDataDao_Impl dao, RoomSQLiteQuery statement, int type) {
        this.type = type;
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                NotificationsDataDao_Impl notificationsDataDao_Impl = this.dao;
                RoomSQLiteQuery roomSQLiteQuery = this.statement;
                // Passing false skips copying the cursor into memory, and null supplies no
                // cancellation signal.
                Cursor query = DBUtil.query(notificationsDataDao_Impl.database, roomSQLiteQuery, false, null);
                try {
                    // Indices are looked up by column name, so the mapping does not depend on
                    // SELECT order; a missing column throws IllegalArgumentException before any
                    // row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "local_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "remote_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "is_push");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "date_time");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "local_read");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "remote_read");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "deeplink");
                    // getCount presizes the list; an empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Nullable columns are tested with isNull first, because getInt on NULL
                        // yields 0. The three flag columns become true for any non-zero value, and
                        // date is read as a long. For example, is_push 2 maps to true, and a NULL
                        // remote_id stays null instead of becoming 0.
                        arrayList.add(new NotificationsDataEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8) != 0, query.getLong(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the statement is released, and both steps run
                    // even when a column lookup throws.
                    query.close();
                    roomSQLiteQuery.release();
                }
            case 1:
                return loadEntity();
            case 2:
                // Runs the statement directly on the DAO's database with the same cursor options
                // as the list branch.
                Cursor query2 = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    // A null result covers two cases: no row at all, or a NULL first column.
                    return (query2.moveToFirst() && !query2.isNull(0)) ? query2.getString(0) : null;
                } finally {
                    query2.close();
                    this.statement.release();
                }
            case 3:
                return loadEntity();
            default:
                Cursor query3 = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    // An empty result gives 0 through autoboxing, so the return is always an
                    // Integer; a NULL first column also reads as 0.
                    return query3.moveToFirst() ? Integer.valueOf(query3.getInt(0)) : 0;
                } finally {
                    query3.close();
                    this.statement.release();
                }
        }
    }

    /**
     * Reads only the first row and returns null when the query finds none. Both branches apply the
     * same column mapping as the list branch of call, and call uses them for codes 1 and 3.
     */
    public final NotificationsDataEntity loadEntity() {
        NotificationsDataEntity notificationsDataEntity;
        String description;
        int isPushIndex;
        switch (this.type) {
            case 1:
                NotificationsDataDao_Impl notificationsDataDao_Impl = this.dao;
                RoomSQLiteQuery roomSQLiteQuery = this.statement;
                Cursor query = DBUtil.query(notificationsDataDao_Impl.database, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "local_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "remote_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "is_push");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "date_time");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "local_read");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "remote_read");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "deeplink");
                    // Rows after the first are never read.
                    if (query.moveToFirst()) {
                        int localId = query.getInt(columnIndexOrThrow);
                        Integer remoteId = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
                        String title = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        // Both arms copy the is_push index, so the read below uses the same column
                        // whichever arm runs; only description differs between them.
                        if (query.isNull(columnIndexOrThrow4)) {
                            isPushIndex = columnIndexOrThrow5;
                            description = null;
                        } else {
                            description = query.getString(columnIndexOrThrow4);
                            isPushIndex = columnIndexOrThrow5;
                        }
                        boolean isPush = query.getInt(isPushIndex) != 0;
                        // The remaining nullable strings use the same isNull guard, the flags are
                        // compared against 0, and date is read as a long.
                        notificationsDataEntity = new NotificationsDataEntity(localId, remoteId, title, description, isPush, query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8) != 0, query.getLong(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                    } else {
                        notificationsDataEntity = null;
                    }
                    return notificationsDataEntity;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            default:
                NotificationsDataDao_Impl notificationsDataDao_Impl2 = this.dao;
                RoomSQLiteQuery roomSQLiteQuery2 = this.statement;
                Cursor query2 = DBUtil.query(notificationsDataDao_Impl2.database, roomSQLiteQuery2, false, null);
                try {
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "local_id");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "remote_id");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "title");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "description");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "is_push");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "date_time");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "local_read");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query2, "remote_read");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "date");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query2, "deeplink");
                    // Builds the entity from the first row in one expression, or returns null when
                    // the cursor is empty.
                    return query2.moveToFirst() ? new NotificationsDataEntity(query2.getInt(columnIndexOrThrow11), query2.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow12)), query2.isNull(columnIndexOrThrow13) ? null : query2.getString(columnIndexOrThrow13), query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14), query2.getInt(columnIndexOrThrow15) != 0, query2.isNull(columnIndexOrThrow16) ? null : query2.getString(columnIndexOrThrow16), query2.getInt(columnIndexOrThrow17) != 0, query2.getInt(columnIndexOrThrow18) != 0, query2.getLong(columnIndexOrThrow19), query2.isNull(columnIndexOrThrow20) ? null : query2.getString(columnIndexOrThrow20)) : null;
                } finally {
                    query2.close();
                    roomSQLiteQuery2.release();
                }
        }
    }
}
