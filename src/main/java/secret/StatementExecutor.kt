/*
 * Runs an SQLite statement for its side effect and always returns null.
 */
package secret

import androidx.sqlite.db.SupportSQLiteStatement

/** Invokes [SupportSQLiteStatement.execute]. */
object StatementExecutor : (SupportSQLiteStatement) -> Any? {
    override fun invoke(statement: SupportSQLiteStatement): Any? {
        statement.execute()
        return null
    }
}
