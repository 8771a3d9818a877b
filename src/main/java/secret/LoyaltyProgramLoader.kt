/*
 * Fetches loyalty program data for one gift product query through the repository's remote data
 * source, as a suspend call.
 */
package secret

import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import com.oblavan.order.models.loyaltyprogram.GiftProductQuery

class LoyaltyProgramLoader(
    private val repository: OrderRemoteDataRepository,
    private val query: GiftProductQuery
) {
    suspend fun load() = repository.remoteDataSource.getLoyaltyProgramData(query)
}
