/*
 * Stores and reads notification rows in the NotificationsData table. Insert and delete are run by
 * CoroutinesRoom with its transaction flag set, and each opens its own transaction. Each read
 * acquires a RoomSQLiteQuery, binds its arguments and passes it with a cancellation signal to
 * NotificationsDataQuery. The type argument used here is 0 for the full list, 1 for a row by local
 * id, 2 for titles, 3 for a row by remote id and 4 for the count. The insertion adapter and the
 * delete statement are built once per DAO and reused on every call.
 */
package com.oblavan.capabilities.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import com.oblavan.capabilities.database.entities.notifications.NotificationsDataEntity
import java.util.concurrent.Callable
import secret.NotificationsDataQuery

/**
 * The DAO as Room generates it for [NotificationsDataDao]: each query binds its values as
 * parameters of the DAO's SQL and runs through CoroutinesRoom off the main thread; the reads
 * go through [NotificationsDataQuery], whose type picks the shape of the result.
 */
@Suppress("UNCHECKED_CAST")
class NotificationsDataDao_Impl(
    /** The database the queries run on; NotificationsDataQuery reads it. */
    @JvmField val database: RoomDatabase
) : NotificationsDataDao() {

    /** INSERT OR REPLACE of a whole row; a local_id of 0 lets SQLite assign the key. */
    private val insertionAdapterOfNotificationsDataEntity: EntityInsertionAdapter<NotificationsDataEntity> =
        object : EntityInsertionAdapter<NotificationsDataEntity>(database) {
            // OR REPLACE overwrites a row whose local_id already exists. The column order here
            // fixes the parameter indices that bind uses.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `NotificationsData` (`local_id`,`remote_id`,`title`,`description`,`is_push`,`date_time`,`local_read`,`remote_read`,`date`,`deeplink`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: NotificationsDataEntity) {
                // local_id is always bound as a number; nullif in the SQL turns 0 into NULL.
                statement.bindLong(1, entity.local_id.toLong())
                val remoteId = entity.remote_id
                // Each nullable column is bound as NULL instead of a default, so a missing
                // remote_id stays NULL in the table.
                if (remoteId == null) statement.bindNull(2) else statement.bindLong(2, remoteId.toLong())
                val title = entity.title
                if (title == null) statement.bindNull(3) else statement.bindString(3, title)
                val description = entity.description
                if (description == null) statement.bindNull(4) else statement.bindString(4, description)
                // Booleans are stored as 1 or 0.
                statement.bindLong(5, if (entity.is_push) 1L else 0L)
                val dateTime = entity.date_time
                if (dateTime == null) statement.bindNull(6) else statement.bindString(6, dateTime)
                statement.bindLong(7, if (entity.local_read) 1L else 0L)
                statement.bindLong(8, if (entity.remote_read) 1L else 0L)
                // date is bound as a plain long, so it is never NULL.
                statement.bindLong(9, entity.date)
                val deepLink = entity.deepLink
                if (deepLink == null) statement.bindNull(10) else statement.bindString(10, deepLink)
            }
        }

    /** The delete-by-local-id statement, compiled once and shared. */
    private val preparedStmtOfDeleteNotificationsData: SharedSQLiteStatement =
        object : SharedSQLiteStatement(database) {
            // Acquire and release around each use let Room reuse the compiled statement.
            override fun createQuery(): String = "DELETE FROM NotificationsData WHERE local_id = ?"
        }

    override suspend fun insertNotificationsData(notificationEntity: NotificationsDataEntity) {
        // The true flag tells CoroutinesRoom this block runs in a transaction.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapterOfNotificationsDataEntity.insert(notificationEntity)
                database.setTransactionSuccessful()
            } finally {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the insert back.
                database.endTransaction()
            }
        })
    }

    override suspend fun deleteNotificationsData(id: Int) {
        CoroutinesRoom.execute(database, true, Callable {
            // The statement is released in the outer finally, so it goes back to the shared slot
            // even when the transaction fails.
            val statement = preparedStmtOfDeleteNotificationsData.acquire()
            statement.bindLong(1, id.toLong())
            try {
                database.beginTransaction()
                try {
                    // Deleting an id that does not exist changes zero rows and raises no error.
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                preparedStmtOfDeleteNotificationsData.release(statement)
            }
        })
    }

    override suspend fun fetchNotificationsData(id: Int): NotificationsDataEntity? {
        // The second argument is the number of bound parameters. It must match the placeholders,
        // here 1.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM NotificationsData WHERE local_id = ?", 1)
        statement.bindLong(1, id.toLong())
        // The signal lets cancelling the calling coroutine cancel the running query.
        val cancellationSignal = createCancellationSignal()
        // false: reads run outside a transaction.
        return CoroutinesRoom.execute(
            database, false, cancellationSignal,
            NotificationsDataQuery(this, statement, 1) as Callable<NotificationsDataEntity?>
        )
    }

    override suspend fun fetchNotificationsTitles(): String? {
        // The SQL selects every title, but the result is one nullable String; query type 2 decides
        // how the rows become that value.
        val statement = RoomSQLiteQuery.acquire("SELECT title FROM NotificationsData", 0)
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(
            database, false, cancellationSignal,
            NotificationsDataQuery(this, statement, 2) as Callable<String?>
        )
    }

    override suspend fun fetchNotificationsListData(): List<NotificationsDataEntity>? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM NotificationsData", 0)
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(
            database, false, cancellationSignal,
            NotificationsDataQuery(this, statement, 0) as Callable<List<NotificationsDataEntity>?>
        )
    }

    override suspend fun fetchNotificationByRemoteId(remoteId: Int): NotificationsDataEntity? {
        // With duplicate remote_ids, LIMIT 1 keeps one row. Without ORDER BY, which row that is is
        // not fixed.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM NotificationsData WHERE remote_id = ? LIMIT 1", 1)
        statement.bindLong(1, remoteId.toLong())
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(
            database, false, cancellationSignal,
            NotificationsDataQuery(this, statement, 3) as Callable<NotificationsDataEntity?>
        )
    }

    override suspend fun countMatchingRemoteIds(processIds: List<Int>): Int? {
        // One placeholder per id, as Room expands a collection parameter.
        val stringBuilder = newStringBuilder()
        stringBuilder.append("SELECT COUNT(*) FROM NotificationsData WHERE remote_id IN (")
        // For three ids the SQL becomes "IN (?,?,?)". An empty list gives "IN ()", which SQLite
        // accepts as matching nothing, so the count is 0.
        appendPlaceholders(stringBuilder, processIds.size)
        stringBuilder.append(")")
        val statement = RoomSQLiteQuery.acquire(stringBuilder.toString(), processIds.size)
        // SQLite parameters are 1-based, so the first id goes to index 1.
        var argIndex = 1
        for (item in processIds) {
            statement.bindLong(argIndex, item.toLong())
            argIndex++
        }
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(
            database, false, cancellationSignal,
            NotificationsDataQuery(this, statement, 4) as Callable<Int?>
        )
    }

    companion object {
        /** Room's list of type converters this DAO needs: none. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
