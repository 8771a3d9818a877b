/*
 * Fetches tracking for one order by passing the query's orderId, orderNumber and multiOrder to the
 * tracking endpoint. It returns Resource.success of the body on success and hands failures, with
 * their HTTP status code, to ResponseErrorMapper.mapError.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.myorder.data.network.MyOrderRemoteDataSource
import com.oblavan.order.myorder.models.OrderTrackingByOrderIdQuery

private class OrderTrackingFetcher2(
  private val source: MyOrderRemoteDataSource,
  private val query: OrderTrackingByOrderIdQuery,
) {
  suspend operator fun invoke() = run {
    val response = source.myOrderApiService.getOrderTrackingByOrderId(
      orderId = query.orderId, orderNumber = query.orderNumber,
      multiOrder = query.multiOrder,
    )
    if (response.isSuccessful) {
      Resource.success(response.body())
    } else {
      ResponseErrorMapper.mapError(
        response, response.code(), Resource, null,
      )
    }
  }
}
