/*
 * Wraps one remote call as a suspending function with no arguments, to be passed around and
 * invoked later.
 */
package secret

import com.oblavan.common.data.repository.remote.alternativereplacement.AlternativeReplacementRepoImpl
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementInsertLogRequestBody

class AlternativeReplacementLogInserter(val repository: AlternativeReplacementRepoImpl, val logRequestBody: AlternativeReplacementInsertLogRequestBody) : suspend () -> Any? {
    /**
     * Each invocation sends the same stored request body again, and the result comes back typed as
     * Any?.
     */
    override suspend fun invoke(): Any? = repository.remoteDataSource.insertAlternativeReplacementLog(logRequestBody)
}
