/*
 * Declares how cash payment data is fetched, as a flow of Resource-wrapped responses.
 */
package com.oblavan.order.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.models.cashpayment.CashPaymentResponseData
import kotlinx.coroutines.flow.Flow

interface CashPaymentUseCase {
    suspend fun getCashPayment(): Flow<Resource<CashPaymentResponseData>>
}
