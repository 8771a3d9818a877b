/*
 * Suspending call that returns the remote data source's brand data unchanged.
 */
package secret

import com.oblavan.offers.data.repository.remote.GanaRepoImpl

class BrandDataFetcher(
    private val repository: GanaRepoImpl,
) {
    suspend operator fun invoke() = repository.remoteDataSource.getBrandData()
}
