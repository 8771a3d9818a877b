/*
 * Loads recommendation offers for one search request directly from the repository's common remote
 * data source.
 */
package secret

class RecommendationOffersLambda(
    private val repo: com.oblavan.common.data.repository.remote.recommendationoffers.RecommendationOffersRepoImpl,
    private val request: com.oblavan.common.model.search.SearchRequest
) {
    suspend operator fun invoke() = repo.commonRemoteDataSource.getRecommendationOffers(request)
}
