/*
 * Suspending wrapper that fetches the home popup through the repository's remote data source.
 */
package secret

import com.oblavan.home.data.remote.HomeDataRepositoryImpl

internal class FetchHomePopupLambda(private val repository: HomeDataRepositoryImpl) {
    suspend operator fun invoke() = repository.homeRemoteDataSource.getHomePopup()
}
