/*
 * Passes the captured request body directly to the repository's remote data source to replace
 * best-earnings offers, and returns whatever that call returns.
 */
package secret

import com.oblavan.common.data.repository.remote.bestearningsreplacement.BestEarningsReplacementRepoImpl
import com.oblavan.common.model.bestearningsreplacement.request.BestEarningsReplacementRequestBody

class ReplaceBestEarningsOffersLambda(
    private val repo: BestEarningsReplacementRepoImpl,
    private val requestBody: BestEarningsReplacementRequestBody,
) : suspend () -> Any? {
    override suspend operator fun invoke() =  repo.remoteDataSource.replaceBestEarningsOffers(requestBody)
}
