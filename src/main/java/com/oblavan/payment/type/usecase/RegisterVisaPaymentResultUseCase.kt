/*
 * Declares the contract for logging a Visa payment request and streaming back the states of its
 * result.
 */
package com.oblavan.payment.type.usecase

import com.oblavan.payment.model.visa.VisaLogPaymentRequest
import com.oblavan.payment.type.model.VisaPaymentResultData
import kotlinx.coroutines.flow.Flow

interface RegisterVisaPaymentResultUseCase {
    suspend operator fun invoke(request: VisaLogPaymentRequest): Flow<VisaPaymentResultData>
}
