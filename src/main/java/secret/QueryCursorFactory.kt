/*
 * Creates SQLite cursors in one of two ways, chosen by kind. Kind 0 treats payload as a
 * SupportSQLiteQuery and binds its arguments into the framework query before wrapping that query
 * in an SQLiteCursor. Any other kind treats payload as a function taking the newCursor parameters
 * and delegates to it unchanged.
 */
package secret

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

private class QueryCursorFactory(
    private val payload: Any,
    private val kind: Int,
) : android.database.sqlite.SQLiteDatabase.CursorFactory {
    override fun newCursor(
        database: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?,
    ): Cursor =
        when (kind) {
            // Here query must be non-null, or the !! throws. Binding happens before the cursor is
            // built, so the cursor is created over a query whose arguments are already bound.
            0 -> {
                (payload as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))
                SQLiteCursor(driver, editTable, query)
            }
            else -> (payload as (
                android.database.sqlite.SQLiteDatabase?,
                android.database.sqlite.SQLiteCursorDriver?,
                String?,
                android.database.sqlite.SQLiteQuery?,
            ) -> android.database.Cursor)
                .invoke(database, driver, editTable, query)
        }
}
