/*
 * Fetches related offers by sending the request to the repository's remote data source and
 * returning that suspending call's result.
 */
package secret

import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import com.oblavan.order.models.RelatedOffersRequest

suspend fun fetchRelatedOffers(
  repository: OrderRemoteDataRepository,
  request: RelatedOffersRequest
) = repository.remoteDataSource.getRelatedOffers(request)
