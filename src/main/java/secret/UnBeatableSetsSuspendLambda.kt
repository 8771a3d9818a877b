/*
 * Deferred suspend call that fetches unbeatable sets data from the home remote data source,
 * passing the two captured strings in order.
 */
package secret

import com.oblavan.home.data.remote.HomeDataRepositoryImpl

class UnBeatableSetsSuspendLambda(
    val repository: HomeDataRepositoryImpl,
    val firstValue: String,
    val secondValue: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return repository.homeRemoteDataSource.getUnBeatableSetsData(firstValue, secondValue)
    }
}
