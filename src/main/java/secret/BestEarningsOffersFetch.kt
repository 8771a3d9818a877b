/*
 * Repository extension that forwards the request unchanged to the remote data source's offers call
 * and returns its result.
 */
package secret

import com.oblavan.common.data.repository.remote.bestearnings.BestEarningsRepoImpl
import com.oblavan.common.model.bestearnings.request.BestEarningsRequestBody

suspend fun BestEarningsRepoImpl.fetchBestEarningsOffers(request: BestEarningsRequestBody) = remoteDataSource.getBestEarningsOffers(request)
