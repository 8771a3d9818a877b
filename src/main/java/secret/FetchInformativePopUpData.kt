/*
 * Requests the informative pop-up data from the home remote data source on each invoke.
 */
package secret

import com.oblavan.home.data.remote.HomeDataRepositoryImpl

class FetchInformativePopUpData(private val repository: HomeDataRepositoryImpl) {
    suspend operator fun invoke() = repository.homeRemoteDataSource.getInformativePopUpData()
}
