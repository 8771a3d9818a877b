/*
 * Implements the cash payment use case by returning the remote order repository's flow unchanged.
 * Hilt provides the repository through the constructor.
 */
package com.oblavan.order.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import com.oblavan.order.models.cashpayment.CashPaymentResponseData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CashPaymentUseCaseImpl @Inject constructor(private val repository: OrderRemoteDataRepository) :
    CashPaymentUseCase {
    override suspend fun getCashPayment(): Flow<Resource<CashPaymentResponseData>> {
        return repository.getCashPayment()
    }

}
