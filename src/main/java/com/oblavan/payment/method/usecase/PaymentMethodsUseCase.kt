/*
 * Declares the contract for loading payment configuration as a flow of PaymentMethodData for a
 * campaign, expiration date and consultant flag.
 */
package com.oblavan.payment.method.usecase

import com.oblavan.payment.model.method.PaymentMethodData

import kotlinx.coroutines.flow.Flow

interface PaymentMethodsUseCase {
    suspend fun getPaymentConfiguration(
        campaignID: String?,
        expirationDate: String?,
        isDigitalConsultant: Int?
    ): Flow<PaymentMethodData>
}
