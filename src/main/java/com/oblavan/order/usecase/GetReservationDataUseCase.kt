/*
 * Declares how reservation data is fetched for the given query, returned as a flow of
 * Resource-wrapped ReservationData.
 */
package com.oblavan.order.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.orderlist.pedidoget.ReservationData
import com.oblavan.common.model.orderlist.pedidoget.ReservationGetRequestQuery
import kotlinx.coroutines.flow.Flow

interface GetReservationDataUseCase {
    suspend fun getReservationData(
        reservationGetRequestQuery: ReservationGetRequestQuery
    ): Flow<Resource<ReservationData>>

}
