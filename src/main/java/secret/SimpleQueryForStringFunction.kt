package secret

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Implementation of the `simpleQueryForString()` method with simple functional syntax.
 *
 * @return the result of the query.
 */
internal object SimpleQueryForStringFunction :
    Function1<SupportSQLiteStatement, String?> {

    /**
     * Returns the first column of the first row, or null when that value is SQL NULL.
     */
    override operator fun invoke(supportSQLiteStatement: SupportSQLiteStatement) =
        supportSQLiteStatement.simpleQueryForString()
}
