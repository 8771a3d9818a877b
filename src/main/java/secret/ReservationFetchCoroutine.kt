/*
 * Suspends on the repository's remote data source to fetch reservation data for the given query,
 * returning that call's result directly.
 */
package secret

import com.oblavan.common.model.orderlist.pedidoget.ReservationGetRequestQuery
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository

suspend fun reservationFetchCoroutine(
    orderDataRepository: OrderRemoteDataRepository,
    reservationGetRequestQuery: ReservationGetRequestQuery
) = orderDataRepository.remoteDataSource.getReservationData(reservationGetRequestQuery)
