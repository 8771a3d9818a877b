/*
 * Reports one query to the database's query callback, passing its SQL text and the interceptor
 * program's cached bind arguments; both kind branches make this same call.
 */
package secret

import androidx.room.QueryInterceptorDatabase
import androidx.room.QueryInterceptorProgram
import androidx.sqlite.db.SupportSQLiteQuery

class QueryLogRunnable(
    val database: QueryInterceptorDatabase,
    val query: SupportSQLiteQuery,
    val interceptorProgram: QueryInterceptorProgram,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> database.queryCallback.onQuery(query.sql, interceptorProgram.bindArgsCache)
            else -> database.queryCallback.onQuery(query.sql, interceptorProgram.bindArgsCache)
        }
    }
}
