/*
 * Fetches reservation data for a query by delegating to the remote order repository and
 * re-emitting each of its Resource values, unchanged, through a new cold flow.
 */
package com.oblavan.order.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.orderlist.pedidoget.ReservationData
import com.oblavan.common.model.orderlist.pedidoget.ReservationGetRequestQuery
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetReservationDataUseCaseImpl @Inject constructor(
    private val orderRemoteDataRepository: OrderRemoteDataRepository
) : GetReservationDataUseCase {
    override suspend fun getReservationData(reservationGetRequestQuery: ReservationGetRequestQuery): Flow<Resource<ReservationData>> {
        val reservationDataFlow = orderRemoteDataRepository.getReservationData(reservationGetRequestQuery)
        // The repository flow is obtained when this suspend call runs, but it is collected only
        // when the returned flow is collected.
        return flow {
            reservationDataFlow.collect {
                emit(it)
            }
        }
    }
}
