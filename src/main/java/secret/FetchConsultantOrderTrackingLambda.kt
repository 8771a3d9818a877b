/*
 * Fetches consultant order tracking data for the stored query by calling the repository's remote
 * data source directly, without mapping the result.
 */
package secret

import com.oblavan.order.myorder.data.repository.remote.MyOrderRemoteDataRepository
import com.oblavan.order.myorder.models.ConsultantOrderTrackingDataQuery

class FetchConsultantOrderTrackingLambda(private val repository: MyOrderRemoteDataRepository, private val query: ConsultantOrderTrackingDataQuery) {
    suspend fun fetch() = repository.myOrderRemoteDataSource.getConsultantOrderTrackingData(query)
}
