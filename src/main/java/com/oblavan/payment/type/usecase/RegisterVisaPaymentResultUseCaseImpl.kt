/*
 * Sends a VisaLogPaymentRequest through the payment repository and turns each Resource it emits
 * into a VisaPaymentResultData. Each item carries a DataStatus, plus the result on success or the
 * error message on failure. Loading and empty states pass through as items of their own, so
 * collectors see the whole lifecycle of the request.
 */
package com.oblavan.payment.type.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.core.utils.DataStatus
import com.oblavan.payment.data.repository.PaymentDataRepository
import com.oblavan.payment.model.visa.VisaLogPaymentRequest
import com.oblavan.payment.model.visa.VisaOnlinePaymentResult
import com.oblavan.payment.type.model.VisaPaymentResultData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class RegisterVisaPaymentResultUseCaseImpl @Inject constructor(
    private val repository: PaymentDataRepository
) : RegisterVisaPaymentResultUseCase {

    override suspend fun invoke(request: VisaLogPaymentRequest): Flow<VisaPaymentResultData> {
        // The transform runs once for each collector of the returned flow. Nothing is mapped
        // before collection starts.
        val result = repository.registerVisaPayment(request).transform {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Non-null success data must be a VisaOnlinePaymentResult, or the cast throws
                    // and ends the flow.
                    emit(
                        VisaPaymentResultData(
                            data = it.data as VisaOnlinePaymentResult?,
                            status = DataStatus.Success
                        )
                    )
                }

                Resource.Status.ERROR -> {
                    emit(
                        VisaPaymentResultData(
                            status = DataStatus.Error,
                            error = it.error?.message
                        )
                    )
                }

                Resource.Status.LOADING -> {
                    emit(
                        VisaPaymentResultData(
                            status = DataStatus.Loading,
                        )
                    )
                }

                // NONE maps to Empty, with neither data nor error set.
                Resource.Status.NONE -> {
                    emit(
                        VisaPaymentResultData(
                            status = DataStatus.Empty,
                        )
                    )
                }
            }
        }
        return result
    }

}
