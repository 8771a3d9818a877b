/*
 * Implements PaymentDataRepository by handing each PaymentRemoteDataSource call, as a lambda, to
 * makeSafeApiCall together with the injected Context, and returning the Flow it produces. No
 * method transforms arguments or results itself, so Resource mapping stays in the data source. The
 * one extra step is in getVisaNextCounter, which builds the counter URL from the current remote
 * configuration state.
 */
package com.oblavan.payment.data.repository

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.payment.data.network.PaymentRemoteDataSource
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
import javax.inject.Inject

/**
 * dataSource is public while context and remoteConfig are private. remoteConfig is read only by
 * getVisaNextCounter.
 */
class PaymentDataRepositoryImpl @Inject constructor(
    private val context: Context,
    val dataSource: PaymentRemoteDataSource,
    private val remoteConfig: RemoteConfig
) : PaymentDataRepository {

    override suspend fun getPaymentConfiguration(
        campaignID: String?,
        expirationDate: String?,
        isDigitalConsultant: Int?
    ): Flow<Resource<PaymentConfigurationResponse>> {
        // The data-source call is passed as a lambda rather than made here. When and how often it
        // runs, and what happens if it throws, is decided by makeSafeApiCall.
        return makeSafeApiCall(context) {
            dataSource.getPaymentConfiguration(campaignID, expirationDate, isDigitalConsultant)
        }
    }

    override suspend fun getVisaConfiguration(): Flow<Resource<VisaConfigurationResponse>> {
        return makeSafeApiCall(context) {
            dataSource.getVisaConfiguration()
        }
    }

    override suspend fun getVisaNextCounter(authorization: String): Flow<Resource<String>> {
        // No trimming is done: a configured value V yields V/api.security/v1/security, and if V
        // already ends in a slash the result holds two slashes in a row. Arguments go in the data
        // source's order, authorization then url.
        return makeSafeApiCall(context) {
            // visaPaymentUrl is read on every call and not cached in this class. Its security path
            // is used as the @Url, so it replaces the Retrofit base URL for this request.
            dataSource.getVisaNextCounter(authorization, "${remoteConfig.remoteConfigState.value.visaPaymentUrl.orEmpty()}/api.security/v1/security")
        }
    }

    override suspend fun registerVisaPayment(request: VisaLogPaymentRequest): Flow<Resource<VisaOnlinePaymentResult>> {
        return makeSafeApiCall(context) {
            dataSource.registerVisaPayment(request)
        }
    }

    override suspend fun saveAgilePayment(
        request: AgilePaymentSaveRequest
    ): Flow<Resource<AgilePaymentResponseData>> {
        // From here on the named form context = context is used. It calls the same makeSafeApiCall
        // as the positional form above.
        return makeSafeApiCall(context = context) { dataSource.saveAgilePayment(request) }
    }

    override suspend fun approveAgilePaymentDO(
        request: com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveRequest
    ): Flow<Resource<com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveResponse>> {
        // Returns the dominicana approve response, already unwrapped from
        // AgilePaymentApproveDoResponse by the data source.
        return makeSafeApiCall(context = context) { dataSource.approveAgilePaymentDO(request) }
    }

    override suspend fun saveBelpayQRDetails(
        request: BelpayQRSaveRequest
    ): Flow<Resource<BelpayQRSaveResponse>> {
        return makeSafeApiCall(context = context) { dataSource.saveBelpayQRDetails(request) }
    }

    override suspend fun getPaymentHistory():
            Flow<Resource<PaymentHistoryDataResponse>> {
        return makeSafeApiCall(context = context) { dataSource.getPaymentHistory() }
    }

    override suspend fun sendAccountStatementEmail(
        email: String
    ): Flow<Resource<AccountStatementEmailResponse>> {
        // The email is forwarded unchanged, and PaymentApiService sends it as a query parameter in
        // the URL.
        return makeSafeApiCall(context = context) { dataSource.sendAccountStatementEmail(email) }
    }

    override suspend fun getAgileConfiguration(): Flow<Resource<AgileConfiguration>> {
        return makeSafeApiCall(context = context) { dataSource.getAgileConfiguration() }
    }

    override suspend fun getAgilePaymentAuth(
        url: String,
        clientId: String,
        grantType: String,
        clientSecret: String
    ): Flow<Resource<AgileAuthResponse>> {
        return makeSafeApiCall(context = context) {
            // The url and credentials come from the caller every time. Nothing is cached here, so
            // each call makes a fresh auth request.
            dataSource.getAgilePaymentAuth(url, clientId, grantType, clientSecret)
        }
    }

    override suspend fun approveAgilePayment(
        url: String,
        request: AgilePaymentApproveRequest,
        accessToken: String,
        siteID: String
    ): Flow<Resource<AgilePaymentApproveResponse>> {
        return makeSafeApiCall(context = context) {
            // siteID is only renamed to siteId at the data-source boundary. Values and argument
            // order are passed through unchanged.
            dataSource.approveAgilePayment(url, request, accessToken, siteID)
        }
    }

    override suspend fun getBelpayConfiguration(): Flow<Resource<BelpayConfigurationResponse>> {
        return makeSafeApiCall(context = context) { dataSource.getBelpayConfiguration() }
    }
}
