/*
 * Adapts a platform DatabaseErrorHandler to a SupportSQLiteOpenHelper callback, so that framework
 * corruption reports reach the support-library callback.
 */
package secret

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

// Corruption handler that wraps the database
class CorruptionHandler(
    private val callback: SupportSQLiteOpenHelper.Callback,
    private val dbRef: EmptyDatabaseCallback
) : DatabaseErrorHandler {
    override fun onCorruption(dbObj: SQLiteDatabase) {
        // The raw SQLiteDatabase is first wrapped with dbRef, because the callback expects the
        // support-library database type.
        callback.onCorruption(
            FrameworkDatabase.getWrappedDb(
                dbRef,
                dbObj
            )
        )
    }
}
