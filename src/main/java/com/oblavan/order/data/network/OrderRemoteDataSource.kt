/*
 * Wraps each OrderApiService call for callers that want a Resource instead of a raw Retrofit
 * Response. Every method runs its call on the injected ioCoroutineDispatcher through withContext.
 * A 2xx response becomes Resource.success, and any other status becomes whatever
 * ResponseErrorMapper.mapError builds from the response and its code. Query objects are split into
 * the service's separate parameters, and the two pending-order mutations report success as a
 * Boolean rather than a body. Exceptions thrown by the call itself are not caught here, so they
 * reach the caller.
 */
package com.oblavan.order.data.network

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ApiResponseModel
import com.oblavan.common.model.orderlist.pedidoget.ReservationData
import com.oblavan.common.model.orderlist.pedidoget.ReservationGetRequestQuery
import com.oblavan.order.digitalcatalog.model.ApprovePendingOrderRequest
import com.oblavan.order.digitalcatalog.model.PendingOrderResponse
import com.oblavan.order.digitalcatalog.model.RejectPendingOrderRequest
import com.oblavan.order.models.OffersDetailResponse
import com.oblavan.order.models.PedidoConfiguracionResponse
import com.oblavan.order.models.RelatedOffersRequest
import com.oblavan.order.models.UpsellingConfigurationQuery
import com.oblavan.order.models.UpsellingConfigurationResponse
import com.oblavan.order.models.cashpayment.CashPaymentAmountResponse
import com.oblavan.order.models.cashpayment.CashPaymentResponseData
import com.oblavan.order.models.loyaltyprogram.GiftProductQuery
import com.oblavan.order.models.loyaltyprogram.GiftProductResponse
import com.oblavan.order.models.multibillingdate.ChangeMultiBillingRequestBody
import com.oblavan.order.models.multibillingdate.ChangeMultiBillingResponse
import com.oblavan.order.models.ppastatus.PPAStatusResponse
import com.oblavan.order.models.stockout.request.FADStockOutLogRequestBody
import com.oblavan.order.models.stockout.response.FADStockOutLogResponse

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import secret.ResponseErrorMapper

/**
 * orderApiService is public, so code holding this class can call the service without the Resource
 * mapping. ioCoroutineDispatcher has no qualifier, so whatever dispatcher binding the injector
 * provides decides where the requests run.
 */
class OrderRemoteDataSource @Inject constructor(
    val orderApiService: OrderApiService, private val ioCoroutineDispatcher: CoroutineDispatcher
) {

    suspend fun getPedidoConfiguracionData(
        campaignId: Int,
        regionCode: String,
        zoneCode: String
    ): Resource<PedidoConfiguracionResponse> {
        // withContext suspends the caller until the request finishes on the IO dispatcher, then
        // returns the chosen branch's Resource as its value.
        return withContext(ioCoroutineDispatcher) {
            val response = orderApiService.getPedidoConfiguracionData(campaignId, regionCode, zoneCode)
            // On success body() is passed as is, and it can be null for an empty 2xx body. On
            // failure the raw response and its status code go to ResponseErrorMapper, with null as
            // the last argument. All the methods below follow this same pattern.
            return@withContext if (response.isSuccessful) Resource.success(response.body()) else
                ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }
    }


    suspend fun getLoyaltyProgramData(giftProductQuery: GiftProductQuery): Resource<GiftProductResponse> =
        withContext(ioCoroutineDispatcher) {
            // Unpacks the query object by position, so the order must match the service's
            // parameters. campaignId and campaigns are both Int?, so swapping them would still
            // compile but would send each value under the other key.
            val response = orderApiService.getLoyaltyProgramData(
                giftProductQuery.campaignId,
                giftProductQuery.campaigns,
                giftProductQuery.programCode,
                giftProductQuery.newConsultant,
            )
            return@withContext if (response.isSuccessful) Resource.success(response.body())
            else ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }


    suspend fun getMessagesByCuv(
        campaign: String, cuv: String
    ): Resource<ApiResponseModel<String>> = withContext(ioCoroutineDispatcher) {
        val response = orderApiService.getMessagesByCuv(campaign, cuv)
        return@withContext if (response.isSuccessful) Resource.success(response.body())
        else ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
    }


    suspend fun getUpsellingConfigurationData(upsellingConfigurationQuery: UpsellingConfigurationQuery): Resource<UpsellingConfigurationResponse> =
        withContext(ioCoroutineDispatcher) {
            // Fields are passed in the service's parameter order, and any that are null are
            // dropped from the URL.
            val response = orderApiService.getUpsellingConfigurationData(
                upsellingConfigurationQuery.campaignId,
                upsellingConfigurationQuery.symbol,
                upsellingConfigurationQuery.orderId
            )
            return@withContext if (response.isSuccessful) Resource.success(response.body())
            else ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }


    suspend fun getCashPayment(): Resource<CashPaymentResponseData> =
        withContext(ioCoroutineDispatcher) {
            val response = orderApiService.getCashPayment()
            return@withContext if (response.isSuccessful) Resource.success(response.body())
            else ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }


    suspend fun rejectPendingOrders(request: RejectPendingOrderRequest): Resource<Boolean> =
        withContext(ioCoroutineDispatcher) {
            val response = orderApiService.rejectPendingOrders(request)
            // The success value is isSuccessful itself, so it is always true in this branch, and
            // the Unit body is discarded.
            return@withContext if (response.isSuccessful) Resource.success(response.isSuccessful)
            else ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }


    suspend fun getPendingOrders(campaign: Int?): Resource<PendingOrderResponse> =
        withContext(ioCoroutineDispatcher) {
            val response = orderApiService.getPendingOrders(campaign)
            return@withContext if (response.isSuccessful) Resource.success(response.body())
            else ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }


    suspend fun approvePendingOrders(request: ApprovePendingOrderRequest): Resource<Boolean> =
        withContext(ioCoroutineDispatcher) {
            val response = orderApiService.approvePendingOrders(request)
            // As in rejectPendingOrders, true is the only value a success can carry.
            return@withContext if (response.isSuccessful) Resource.success(response.isSuccessful)
            else ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }


    suspend fun getReservationData(
        reservationGetRequestQuery: ReservationGetRequestQuery
    ): Resource<ReservationData> = withContext(ioCoroutineDispatcher) {
        // zoneCode and contryId come from the query object, and either one is omitted from the
        // request when null.
        val response = orderApiService.getReservationData(
            reservationGetRequestQuery.zoneCode,
            reservationGetRequestQuery.contryId
        )
        return@withContext if (response.isSuccessful) Resource.success(response.body())
        else ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
    }


    suspend fun changeMultiBillingDate(request: ChangeMultiBillingRequestBody): Resource<ChangeMultiBillingResponse> =
        withContext(ioCoroutineDispatcher) {
            val response = orderApiService.changeMultiBillingDate(request)
            return@withContext if (response.isSuccessful) Resource.success(response.body())
            else ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }


    suspend fun insertFADStockOutLog(requestBody: FADStockOutLogRequestBody): Resource<FADStockOutLogResponse> =
        withContext(ioCoroutineDispatcher) {
            val response = orderApiService.insertFADStockOutLog(requestBody)
            return@withContext if (response.isSuccessful) Resource.success(response.body())
            else ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }


    suspend fun getPPAStatus(countryId: Int): Resource<PPAStatusResponse> =
        withContext(ioCoroutineDispatcher) {
            val response = orderApiService.getPPAStatus(countryId)
            return@withContext if (response.isSuccessful) Resource.success(response.body())
            else ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }


    suspend fun calculateCashPayment(campaign: String): Resource<CashPaymentAmountResponse> =
        withContext(ioCoroutineDispatcher) {
            val response = orderApiService.calculateCashPayment(campaign)
            // Unwraps data from the response wrapper, so the Resource type differs from the
            // service's response type. If the body is null, or a 200 body has data = null, the
            // success Resource carries null.
            return@withContext if (response.isSuccessful) Resource.success(response.body()?.data)
            else ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }


    suspend fun getRelatedOffers(relatedOffersRequest: RelatedOffersRequest): Resource<OffersDetailResponse> =
        withContext(ioCoroutineDispatcher) {
            val response = orderApiService.getRelatedOffers(relatedOffersRequest)
            return@withContext if (response.isSuccessful) Resource.success(response.body())
            else ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }


}
