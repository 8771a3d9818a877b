/*
 * Pair of callbacks that begin or end a transaction through the Room database's internal methods,
 * ignoring the SQLite handle passed in and always returning null.
 */
package secret

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

internal class TransactionCallback(
    private val db: RoomDatabase
) : (SupportSQLiteDatabase) -> Any? {

    override fun invoke(element: SupportSQLiteDatabase): Any? {
        db.internalBeginTransaction()
        return null
    }
}




internal class TransactionEndCallback(
    private val db: RoomDatabase
) : (SupportSQLiteDatabase) -> Any? {

    override fun invoke(element: SupportSQLiteDatabase): Any? {
        db.internalEndTransaction()
        return null
    }
}
