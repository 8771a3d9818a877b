/*
 * Declares the QR confirmation data operations, loading the QR configuration and saving QR
 * details, each returned as a flow.
 */
package com.oblavan.payment.qrconfirmation.usecase

import com.oblavan.payment.model.belpay.BelpayQRConfigurationData
import com.oblavan.payment.model.belpay.BelpayQRSaveRequest
import kotlinx.coroutines.flow.Flow

interface QRConfirmationUseCase {
    suspend fun getBelpayConfiguration(): Flow<BelpayQRConfigurationData>
    suspend fun saveBelpayQRDetails(request: BelpayQRSaveRequest): Flow<Boolean>
}
