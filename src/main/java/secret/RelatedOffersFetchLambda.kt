/*
 * Fetches related offers for the captured request straight from the repository's remote data
 * source, returning that result unchanged.
 */
package secret

import com.oblavan.common.data.repository.remote.relatedoffer.RelatedOfferRepositoryImpl
import com.oblavan.common.model.relatedoffer.RelatedOfferRequest

class RelatedOffersFetchLambda(
    private val repository: RelatedOfferRepositoryImpl,
    private val request: RelatedOfferRequest
) {

    suspend operator fun invoke() = repository.remoteDataSource.getRelatedOffers(request)
}
