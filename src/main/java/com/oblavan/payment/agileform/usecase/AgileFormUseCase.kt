/*
 * Declares the Agile payment operations as suspend functions that each return a Flow of a response
 * model instead of a single value, so callers collect the result.
 */
package com.oblavan.payment.agileform.usecase

import com.oblavan.payment.model.agile.AgileAuthResponseData
import com.oblavan.payment.model.agile.AgileConfigurationResponseData
import com.oblavan.payment.model.agile.AgilePaymentApproveRequest
import com.oblavan.payment.model.agile.AgilePaymentApproveResponseData
import com.oblavan.payment.model.agile.AgilePaymentSaveRequest
import com.oblavan.payment.model.agile.AgilePaymentSaveResponseData
import kotlinx.coroutines.flow.Flow

interface AgileFormUseCase {
    suspend fun getAgilePaymentAuth(
        clientId : String,
        grantType : String,
        clientSecret : String
    ): Flow<AgileAuthResponseData>
    /**
     * The access token and site ID are passed beside the request instead of inside it.
     */
    suspend fun approveAgilePayment(
        request: AgilePaymentApproveRequest,
        accessToken : String,
        siteID : String
    ): Flow<AgilePaymentApproveResponseData>

    suspend fun saveAgilePayment(
        request: AgilePaymentSaveRequest
    ): Flow<AgilePaymentSaveResponseData>

    suspend fun getAgileConfiguration(): Flow<AgileConfigurationResponseData>

    /**
     * The request comes from the dominicana package and shares its simple name with the imported
     * type, so it is written fully qualified; it returns the same approve response type.
     */
    suspend fun approveAgilePaymentDO(
        request: com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveRequest
    ): Flow<AgilePaymentApproveResponseData>
}
