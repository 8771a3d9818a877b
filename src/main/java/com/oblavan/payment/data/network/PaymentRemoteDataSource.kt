/*
 * Wraps each PaymentApiService call so that it runs on the injected I/O dispatcher and returns a
 * Resource instead of a raw Retrofit Response. Every method follows the same steps: switch
 * context, make the call, then map a 2xx status to Resource.Success with the body, or any other
 * status to Resource.Error carrying the HTTP code and message. Three methods unwrap a data field
 * from the body, and the rest pass the body through. Exceptions thrown by the call, such as
 * network failures, are not caught here and propagate out of withContext to the caller.
 */
package com.oblavan.payment.data.network

import com.oblavan.capabilities.network.rest.data.GenericErrorModel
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
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The dispatcher is injected rather than fixed, so whatever builds this class decides which
 * threads run the calls. apiService is public, so callers can reach the raw endpoints and skip the
 * mapping done here.
 */
class PaymentRemoteDataSource @Inject constructor(
    val apiService: PaymentApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) {

    /**
     * The three arguments are passed through untouched. Nulls reach Retrofit, which omits the
     * matching query keys.
     */
    suspend fun getPaymentConfiguration(
        campaignID: String?,
        expirationDate: String?,
        isDigitalConsultant: Int?
    ): Resource<PaymentConfigurationResponse> {
        return withContext(ioCoroutineDispatcher) {
            val response = apiService.getPaymentConfiguration(campaignID, expirationDate, isDigitalConsultant)
            when {
                // isSuccessful is true only for codes 200 to 299. A 204 or an empty body still
                // becomes Success holding null, so consumers must handle null data. A 404 becomes
                // Error with code 404 and the status message, which can be an empty string.
                response.isSuccessful -> Resource.Success(response.body())
                else -> Resource.Error(GenericErrorModel(code = response.code(), message = response.message()))
            }
        }
    }

    suspend fun getVisaConfiguration(): Resource<VisaConfigurationResponse> {
        return withContext(ioCoroutineDispatcher) {
            val response = apiService.getVisaConfiguration()
            when {
                response.isSuccessful -> Resource.Success(response.body())
                else -> Resource.Error(GenericErrorModel(code = response.code(), message = response.message()))
            }
        }
    }

    /**
     * Takes authorization first and url second, the reverse of
     * PaymentApiService.getVisaNextCounter, and swaps them on the call. Both are Strings, so a
     * wrong order would still compile.
     */
    suspend fun getVisaNextCounter(
        authorization: String,
        url: String
    ): Resource<String> {
        return withContext(ioCoroutineDispatcher) {
            val response = apiService.getVisaNextCounter(url, authorization)
            when {
                response.isSuccessful -> Resource.Success(response.body())
                else -> Resource.Error(GenericErrorModel(code = response.code(), message = response.message()))
            }
        }
    }

    suspend fun registerVisaPayment(
        request: VisaLogPaymentRequest
    ): Resource<VisaOnlinePaymentResult> {
        return withContext(ioCoroutineDispatcher) {
            val response = apiService.registerVisaPayment(request)
            when {
                // Only the data field of the ApiResponseModel wrapper is returned. A null body and
                // a null data both give Success(null), and the other fields of the wrapper are
                // dropped.
                response.isSuccessful -> Resource.Success(response.body()?.data)
                else -> Resource.Error(GenericErrorModel(code = response.code(), message = response.message()))
            }
        }
    }

    suspend fun saveAgilePayment(
        request: AgilePaymentSaveRequest
    ): Resource<AgilePaymentResponseData> {
        return withContext(ioCoroutineDispatcher) {
            val response = apiService.saveAgilePaymentAuth(request)
            when {
                response.isSuccessful -> Resource.Success(response.body())
                else -> Resource.Error(GenericErrorModel(code = response.code(), message = response.message()))
            }
        }
    }

    /**
     * The dominicana request and response types are named in full to avoid clashing with the
     * imported agile types. The API returns AgilePaymentApproveDoResponse, and only its data field
     * is handed back here.
     */
    suspend fun approveAgilePaymentDO(
        request: com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveRequest
    ): Resource<com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveResponse> {
        return withContext(ioCoroutineDispatcher) {
            val response = apiService.approveAgilePaymentDo(request)
            when {
                response.isSuccessful -> Resource.Success(response.body()?.data)
                else -> Resource.Error(GenericErrorModel(code = response.code(), message = response.message()))
            }
        }
    }

    suspend fun saveBelpayQRDetails(
        request: BelpayQRSaveRequest
    ): Resource<BelpayQRSaveResponse> {
        return withContext(ioCoroutineDispatcher) {
            val response = apiService.saveBelpayQRDetails(request)
            when {
                response.isSuccessful -> Resource.Success(response.body())
                else -> Resource.Error(GenericErrorModel(code = response.code(), message = response.message()))
            }
        }
    }

    suspend fun getPaymentHistory(): Resource<PaymentHistoryDataResponse> {
        return withContext(ioCoroutineDispatcher) {
            val response = apiService.getPaymentHistory()
            when {
                response.isSuccessful -> Resource.Success(response.body())
                else -> Resource.Error(GenericErrorModel(code = response.code(), message = response.message()))
            }
        }
    }

    suspend fun sendAccountStatementEmail(
        email: String
    ): Resource<AccountStatementEmailResponse> {
        return withContext(ioCoroutineDispatcher) {
            val response = apiService.sendAccountStatementEmail(email)
            when {
                response.isSuccessful -> Resource.Success(response.body())
                else -> Resource.Error(GenericErrorModel(code = response.code(), message = response.message()))
            }
        }
    }

    suspend fun getAgileConfiguration(): Resource<AgileConfiguration> {
        return withContext(ioCoroutineDispatcher) {
            val response = apiService.getAgilePaymentConfiguration()
            when {
                // Unwraps data from AgileConfigurationResponse so callers get AgileConfiguration
                // directly. A missing body yields Success(null).
                response.isSuccessful -> Resource.Success(response.body()?.data)
                else -> Resource.Error(GenericErrorModel(code = response.code(), message = response.message()))
            }
        }
    }

    /**
     * url, clientId, grantType and clientSecret go straight through as the request address and
     * form fields. Nothing here checks them or keeps the returned response.
     */
    suspend fun getAgilePaymentAuth(
        url: String,
        clientId: String,
        grantType: String,
        clientSecret: String
    ): Resource<AgileAuthResponse> {
        return withContext(ioCoroutineDispatcher) {
            val response = apiService.getAgilePaymentAuth(url, clientId, grantType, clientSecret)
            when {
                response.isSuccessful -> Resource.Success(response.body())
                else -> Resource.Error(GenericErrorModel(code = response.code(), message = response.message()))
            }
        }
    }

    /**
     * The full AgilePaymentApproveResponse is returned without unwrapping, unlike
     * approveAgilePaymentDO, which returns only its data.
     */
    suspend fun approveAgilePayment(
        url: String,
        request: AgilePaymentApproveRequest,
        accessToken: String,
        siteId: String
    ): Resource<AgilePaymentApproveResponse> {
        return withContext(ioCoroutineDispatcher) {
            val response = apiService.approveAgilePayment(url, request, accessToken, siteId)
            when {
                response.isSuccessful -> Resource.Success(response.body())
                else -> Resource.Error(GenericErrorModel(code = response.code(), message = response.message()))
            }
        }
    }

    suspend fun getBelpayConfiguration(): Resource<BelpayConfigurationResponse> {
        return withContext(ioCoroutineDispatcher) {
            val response = apiService.getBelpayConfiguration()
            when {
                response.isSuccessful -> Resource.Success(response.body())
                else -> Resource.Error(GenericErrorModel(code = response.code(), message = response.message()))
            }
        }
    }

}
