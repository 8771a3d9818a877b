/*
 * Runs a prepared SQLite statement as an UPDATE or DELETE and returns the number of rows it
 * changed.
 */
package secret

import androidx.sqlite.db.SupportSQLiteStatement

object ExecuteUpdateDeleteFunction : (SupportSQLiteStatement) -> Int {
    override fun invoke(statement: SupportSQLiteStatement): Int {
        return statement.executeUpdateDelete()
    }
}
