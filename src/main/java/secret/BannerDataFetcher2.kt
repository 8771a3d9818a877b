/*
 * Fetches banner data from the repository's remote data source, passing the request and
 * forceRefresh flag unchanged.
 */
package secret

import com.oblavan.home.data.remote.HomeDataRepositoryImpl
import com.oblavan.home.models.banner.BannerDataRequest

suspend fun bannerDataFetcher2(
    repository: HomeDataRepositoryImpl,
    request: BannerDataRequest,
    forceRefresh: Boolean
) = repository.homeRemoteDataSource.getBannerData(request, forceRefresh)
