/*
 * Runs a compiled statement and returns the single long value its query yields.
 */
package secret

import androidx.sqlite.db.SupportSQLiteStatement

// Class: LongQueryMapper
object LongQueryMapper : (SupportSQLiteStatement) -> Long {
    override fun invoke(it: SupportSQLiteStatement): Long {
        return it.simpleQueryForLong()
    }
}
