package secret

import com.oblavan.common.data.repository.remote.bestsellingoffers.BestSellingOffersRepoImpl
import com.oblavan.common.model.search.SearchRequest

/**
 * The request is fixed at construction, so every fetch call repeats the same query.
 */
open class BestSellingOffersFetch2(private val repo: BestSellingOffersRepoImpl, private val request: SearchRequest) {
    // Loads the best-selling offers for the request from the remote data source.
    internal open suspend fun fetch() = (((repo).commonRemoteDataSource).getBestSellingOffers(request))
}
