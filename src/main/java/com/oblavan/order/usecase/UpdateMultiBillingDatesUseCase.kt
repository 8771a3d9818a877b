/*
 * Defines the operation that changes an order's multi-billing date, given the selected date value
 * and order id, as a flow of Resource responses.
 */
package com.oblavan.order.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.models.multibillingdate.ChangeMultiBillingResponse
import kotlinx.coroutines.flow.Flow

interface UpdateMultiBillingDatesUseCase {
    suspend fun changeMultiBillingDate(
        selectedMultiBillingDate: Int,
        pedidoId: Int
    ): Flow<Resource<ChangeMultiBillingResponse>>
}
