/*
 * Runnable that passes the statement's b and e values to onQuery on its d member.
 */
package secret

import androidx.room.QueryInterceptorStatement

class QueryCallbackRunnable(
    private val statement: QueryInterceptorStatement,
    private val lambdaId: Int
) : Runnable {
    override fun run() {
        // Every branch, including else, makes the same call, so lambdaId does not change the
        // behaviour.
        when(lambdaId) {
            0 ->
                statement.d.onQuery(statement.b, statement.e)
            1 ->
                statement.d.onQuery(statement.b, statement.e)
            2 ->
                statement.d.onQuery(statement.b, statement.e)
            3 ->
                statement.d.onQuery(statement.b, statement.e)
            else ->
                statement.d.onQuery(statement.b, statement.e)
        }
    }
}
