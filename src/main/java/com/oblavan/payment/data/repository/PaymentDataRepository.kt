/*
 * Defines the payment data contract, with one suspend method per remote operation. Each method
 * returns a Flow of Resource, so a caller first suspends to obtain the flow and then collects it
 * for the outcome. PaymentDataRepositoryImpl supplies the behaviour by delegating to
 * PaymentRemoteDataSource.
 */
package com.oblavan.payment.data.repository

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.payment.model.agile.AgileAuthResponse
import com.oblavan.payment.model.agile.AgileConfiguration
import com.oblavan.payment.model.agile.AgilePaymentApproveRequest
import com.oblavan.payment.model.agile.AgilePaymentApproveResponse
import com.oblavan.payment.model.agile.AgilePaymentResponseData
import com.oblavan.payment.model.agile.AgilePaymentSaveRequest
import com.oblavan.payment.model.belpay.BelpayConfigurationResponse
import com.oblavan.payment.model.belpay.BelpayQRSaveRequest
import com.oblavan.payment.model.belpay.BelpayQRSaveResponse
import com.oblavan.payment.model.history.AccountStatementEmailResponse
import com.oblavan.payment.model.history.PaymentHistoryDataResponse
import com.oblavan.payment.model.method.PaymentConfigurationResponse
import com.oblavan.payment.model.visa.VisaConfigurationResponse
import com.oblavan.payment.model.visa.VisaLogPaymentRequest
import com.oblavan.payment.model.visa.VisaOnlinePaymentResult
import kotlinx.coroutines.flow.Flow

interface PaymentDataRepository {
    suspend fun getPaymentConfiguration(
        campaignID: String?,
        expirationDate: String?,
        isDigitalConsultant: Int?
    ): Flow<Resource<PaymentConfigurationResponse>>

    suspend fun getVisaConfiguration(): Flow<Resource<VisaConfigurationResponse>>

    /**
     * Only the authorization value is taken. The address of the counter endpoint is chosen by the
     * implementation, not by the caller.
     */
    suspend fun getVisaNextCounter(authorization: String): Flow<Resource<String>>

    suspend fun registerVisaPayment(request: VisaLogPaymentRequest): Flow<Resource<VisaOnlinePaymentResult>>

    suspend fun saveAgilePayment(request: AgilePaymentSaveRequest): Flow<Resource<AgilePaymentResponseData>>

    /**
     * Uses the dominicana request and response types, named in full because the plain agile
     * approve types are also imported.
     */
    suspend fun approveAgilePaymentDO(
        request: com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveRequest
    ): Flow<Resource<com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveResponse>>

    suspend fun saveBelpayQRDetails(request: BelpayQRSaveRequest): Flow<Resource<BelpayQRSaveResponse>>

    suspend fun getPaymentHistory(): Flow<Resource<PaymentHistoryDataResponse>>

    suspend fun sendAccountStatementEmail(email: String): Flow<Resource<AccountStatementEmailResponse>>

    suspend fun getAgileConfiguration(): Flow<Resource<AgileConfiguration>>

    /**
     * Unlike the other Agile calls, the caller must supply the full url and the credentials on
     * each call. Nothing is read from configuration at this level.
     */
    suspend fun getAgilePaymentAuth(
        url: String,
        clientId: String,
        grantType: String,
        clientSecret: String
    ): Flow<Resource<AgileAuthResponse>>

    /**
     * accessToken and siteID end up as request headers. The token is sent unchanged, so it must
     * already hold any prefix the server expects.
     */
    suspend fun approveAgilePayment(
        url: String,
        request: AgilePaymentApproveRequest,
        accessToken: String,
        siteID: String
    ): Flow<Resource<AgilePaymentApproveResponse>>

    suspend fun getBelpayConfiguration(): Flow<Resource<BelpayConfigurationResponse>>

}
