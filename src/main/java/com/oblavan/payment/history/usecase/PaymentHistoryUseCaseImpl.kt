/*
 * Turns the repository's Resource flows into flows of payment-history and statement-email models
 * tagged with a DataStatus. Each method calls the repository once, then returns a flow that
 * collects the repository flow and maps each status to a model or drops it. The class holds only
 * the injected repository and shares no state between calls.
 */
package com.oblavan.payment.history.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.data.repository.PaymentDataRepository
import com.oblavan.payment.model.history.AccountStatementEmailResponse
import com.oblavan.payment.model.history.PaymentHistoryData
import com.oblavan.payment.model.history.PaymentHistoryDataResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentHistoryUseCaseImpl @Inject constructor(
    private val repository: PaymentDataRepository
) : PaymentHistoryUseCase {

    override suspend fun getPaymentHistory(): Flow<PaymentHistoryData> {
        // The repository is queried before the mapped flow is built.
        val paymentHistory = repository.getPaymentHistory()
        // The flow builder is cold: nothing is mapped until a caller collects, and each collection
        // collects the stored repository flow again.
        return flow {
            paymentHistory.collect { data ->
                when (data.status) {
                    Resource.Status.SUCCESS -> emit(
                        PaymentHistoryData(
                            status = DataStatus.Success,
                            paymentHistory = (data.data as PaymentHistoryDataResponse?)?.data
                                ?: listOf()
                        )
                    )

                    Resource.Status.ERROR -> emit(PaymentHistoryData(status = DataStatus.Error))
                    Resource.Status.LOADING -> emit(PaymentHistoryData(status = DataStatus.Loading))
                    // NONE emits nothing, so collectors see only Success, Error or Loading items.
                    Resource.Status.NONE -> {}
                }
            }
        }
    }

    override suspend fun sendAccountStatementEmail(email: String): Flow<AccountStatementEmailResponse> {
        // The repository is queried before the mapped flow is built.
        val emailResult = repository.sendAccountStatementEmail(email)
        return flow {
            emailResult.collect { data ->
                when (data.status) {
                    // The payload's success flag is kept apart from DataStatus, so a Success
                    // status can still carry success set to false.
                    Resource.Status.SUCCESS -> emit(
                        AccountStatementEmailResponse(
                            status = DataStatus.Success,
                            success = CommonExtensions.getValueOrFalse((data.data as AccountStatementEmailResponse?)?.success),
                            message = (data.data as AccountStatementEmailResponse?)?.message.getValueOrEmpty()
                        )
                    )

                    // Error still reads the payload, so a message carried in an error payload
                    // reaches the caller.
                    Resource.Status.ERROR -> emit(
                        AccountStatementEmailResponse(
                            status = DataStatus.Error,
                            success = CommonExtensions.getValueOrFalse((data.data as AccountStatementEmailResponse?)?.success),
                            message = (data.data as AccountStatementEmailResponse?)?.message.getValueOrEmpty()
                        )
                    )

                    // Unlike getPaymentHistory, no Loading item is emitted, so callers get nothing
                    // until a Success or Error arrives.
                    Resource.Status.LOADING -> { }
                    Resource.Status.NONE -> { }
                }
            }
        }
    }
}
