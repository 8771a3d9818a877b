/*
 * Wraps each order-related remote call in makeSafeApiCall, so callers receive that helper's result
 * type instead of calling OrderRemoteDataSource directly. Every method passes the injected
 * application context and a lambda that forwards its arguments unchanged to exactly one data
 * source method. That lambda runs only when makeSafeApiCall invokes it. The class keeps no state
 * beyond the two injected references, so its methods can be called in any order.
 */
package com.oblavan.order.data.repository.remote

import android.content.Context

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.capabilities.network.rest.models.ApiResponseModel
import com.oblavan.common.model.orderlist.pedidoget.ReservationData
import com.oblavan.common.model.orderlist.pedidoget.ReservationGetRequestQuery
import com.oblavan.order.data.network.OrderRemoteDataSource
import com.oblavan.order.digitalcatalog.model.ApprovePendingOrderRequest
import com.oblavan.order.digitalcatalog.model.PendingOrderResponse
import com.oblavan.order.digitalcatalog.model.RejectPendingOrderRequest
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

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Hilt supplies both dependencies through constructor injection. The context is the application
 * context, so this object can hold it for its whole lifetime without keeping an activity alive.
 */
class OrderRemoteDataRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val remoteDataSource: OrderRemoteDataSource
) {

    /**
     * The return type is inferred from makeSafeApiCall and the data source method. Changing either
     * signature changes what callers receive without any edit here. The nullable campaign is
     * passed through as is; this class does not substitute a default.
     */
    suspend fun getPendingOrderList(campaign: Int?) = makeSafeApiCall(context) {
        remoteDataSource.getPendingOrders(campaign)
    }

    suspend fun getPPAStatus(countryId: Int) = makeSafeApiCall(context) {
        remoteDataSource.getPPAStatus(countryId)
    }

    suspend fun changeMultiBillingDates(request: ChangeMultiBillingRequestBody) =
        makeSafeApiCall(context) {
            remoteDataSource.changeMultiBillingDate(request)
        }

    suspend fun getUpsellingConfigurationData(upsellingConfigurationQuery: UpsellingConfigurationQuery) =
        makeSafeApiCall(context) {
            remoteDataSource.getUpsellingConfigurationData(upsellingConfigurationQuery)
        }

    /**
     * The three values are forwarded by position in the same order. Because regionCode and
     * zoneCode are both String, swapping them here would still compile but would send the wrong
     * codes.
     */
    suspend fun getPedidoConfiguracionData(
        campaignId: Int,
        regionCode: String,
        zoneCode: String
    ) = makeSafeApiCall(context) {
        remoteDataSource.getPedidoConfiguracionData(
            campaignId,
            regionCode,
            zoneCode
        )
    }

    suspend fun approvePendingOrderList(request: ApprovePendingOrderRequest) =
        makeSafeApiCall(context) {
            remoteDataSource.approvePendingOrders(request)
        }

    suspend fun rejectPendingOrderList(request: RejectPendingOrderRequest) =
        makeSafeApiCall(context) {
            remoteDataSource.rejectPendingOrders(request)
        }

    suspend fun getReservationData(
        reservationGetRequestQuery: ReservationGetRequestQuery
    ) = makeSafeApiCall(context) {
        remoteDataSource.getReservationData(reservationGetRequestQuery)
    }

    suspend fun getRelatedOffers(
        relatedOffersRequest: RelatedOffersRequest
    ) = makeSafeApiCall(context) {
        remoteDataSource.getRelatedOffers(relatedOffersRequest)
    }

    suspend fun insertFADStockOutLog(
        requestBody: FADStockOutLogRequestBody
    ) = makeSafeApiCall(context) {
        remoteDataSource.insertFADStockOutLog(requestBody)
    }

    suspend fun getLoyaltyProgramData(giftProductQuery: GiftProductQuery) = makeSafeApiCall(context) {
        remoteDataSource.getLoyaltyProgramData(giftProductQuery)
    }

    /**
     * campaign and cuv are both String and are forwarded in order, so their positions must keep
     * matching the data source's parameters.
     */
    suspend fun getMessagesByCuv(campaign: String, cuv: String) = makeSafeApiCall(context) {
        remoteDataSource.getMessagesByCuv(campaign, cuv)
    }

    /**
     * Here the campaign is a String, whereas getPendingOrderList takes an Int?, so callers must
     * convert before calling.
     */
    suspend fun calculateCashPayment(campaign: String) = makeSafeApiCall(
        context
    ) {
        remoteDataSource.calculateCashPayment(campaign)
    }

    /**
     * No arguments are sent from this layer, so nothing here selects a campaign for the call.
     */
    suspend fun getCashPayment() =
        makeSafeApiCall(context) {
            remoteDataSource.getCashPayment()
        }
}
