/*
 * Suspend callable that asks the repository's remote data source for bonuses data for the stored
 * identifier, and returns that result untyped.
 */
package secret

import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository

class BonusesFetchLambda(
    private val repository: CommonRemoteDataRepository,
    private val identifier: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.remoteDataSource.getBonusesData(identifier)
}
