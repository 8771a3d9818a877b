/*
 * Fetches consultant order tracking data for the query's campaign id and documentary package flag
 * through the remote data source's API service. It then turns the Retrofit response into a
 * Resource: success carrying the body, or an error built by ResponseErrorMapper from the response
 * and its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.myorder.data.network.MyOrderRemoteDataSource
import com.oblavan.order.myorder.models.ConsultantOrderTrackingDataQuery
import retrofit2.Response

/**
 * Loads the consultant order tracking data for [query] and wraps the raw response body in a [Resource].
 */
class ConsultantOrderTrackingLoader(
    val remoteDataSource: MyOrderRemoteDataSource,
    val query: ConsultantOrderTrackingDataQuery
) {

    suspend fun load(): Resource<*> {
        val response: Response<*> =
            remoteDataSource.myOrderApiService.getConsultantOrderTrackingData(
                query.campaignId,
                query.showDocumentaryPackage
            )

        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.map(response, response.code(), Resource.Companion, null)
        }
    }
}
