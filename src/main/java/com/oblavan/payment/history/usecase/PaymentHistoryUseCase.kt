/*
 * Declares the use case for loading payment history and requesting an account statement email,
 * each delivered as a flow of status-tagged results.
 */
package com.oblavan.payment.history.usecase

import com.oblavan.payment.model.history.AccountStatementEmailResponse
import com.oblavan.payment.model.history.PaymentHistoryData
import kotlinx.coroutines.flow.Flow

interface PaymentHistoryUseCase {
    suspend fun getPaymentHistory(): Flow<PaymentHistoryData>

    suspend fun sendAccountStatementEmail(
        email: String
    ): Flow<AccountStatementEmailResponse>
}
