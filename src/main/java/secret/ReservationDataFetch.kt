/*
 * Requests reservation data for a zone and country, then wraps the HTTP result in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.orderlist.pedidoget.ReservationGetRequestQuery
import com.oblavan.order.data.network.OrderRemoteDataSource

suspend fun reservationDataFetch(source: OrderRemoteDataSource, query: ReservationGetRequestQuery): Resource<*> {
    val response = source.orderApiService.getReservationData(query.zoneCode, query.contryId)

    // A successful response wraps its body, which may be null. Any other status goes to the shared
    // error mapper along with its code.
    return if (response.isSuccessful) {
        Resource.success(response.body())
    } else ResponseErrorMapper.toErrorResource(
        response,
        response.code(),
        Resource,
        null
    )
}
