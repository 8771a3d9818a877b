package secret

import androidx.sqlite.db.SupportSQLiteStatement

// Führt das Insert-Statement aus und liefert die ID der neuen Zeile.
object ExecuteInsertMapper: Function1<SupportSQLiteStatement, Long> {
    /**
     * Returns -1 instead of a row ID when the insert fails.
     */
    override fun invoke(obj: SupportSQLiteStatement): Long = obj.executeInsert()
}
