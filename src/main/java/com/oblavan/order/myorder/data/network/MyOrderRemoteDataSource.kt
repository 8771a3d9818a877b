/*
 * Adapts the Retrofit service into suspend calls that return Resource values. Each method runs its
 * request on the injected dispatcher, unpacks a query object into the service's positional
 * arguments and turns the Response into Success or Error. Exceptions thrown by the call itself are
 * not caught here, so they reach the caller.
 */
package com.oblavan.order.myorder.data.network

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.myorder.models.CampaignDataQuery
import com.oblavan.order.myorder.models.CampaignDataResponse
import com.oblavan.order.myorder.models.ConsultantOrderTrackingDataQuery
import com.oblavan.order.myorder.models.ConsultantOrderTrackingResponse
import com.oblavan.order.myorder.models.OrderDetailQuery
import com.oblavan.order.myorder.models.OrderEventResponse
import com.oblavan.order.myorder.models.OrderSheetResponse
import com.oblavan.order.myorder.models.OrderTrackingByOrderIdQuery

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The dispatcher is injected, so whoever binds it decides which threads run the network calls.
 */
class MyOrderRemoteDataSource @Inject constructor(
    val myOrderApiService: MyOrderApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher,
) {
    /**
     * All three arguments are Int and are passed by position, so swapping them would still
     * compile. The order must match the service: campaign, then previous quantity, then next
     * quantity.
     */
    suspend fun getCampaignData(campaignDataQuery: CampaignDataQuery): Resource<CampaignDataResponse> = withContext(ioCoroutineDispatcher) {
        val response = myOrderApiService.getCampaignData(
            campaignDataQuery.campaign,
            campaignDataQuery.previousQuantity,
            campaignDataQuery.nextQuantity,
        )
        // A 2xx status becomes Success with the body, which may be null when the reply is empty.
        // Any other status becomes Error with the HTTP status message rather than the error body.
        if (response.isSuccessful) Resource.Success(response.body()) else Resource.Error(response.message())
    }

    suspend fun getConsultantOrderTrackingData(consultantOrderTrackingDataQuery: ConsultantOrderTrackingDataQuery) : Resource<ConsultantOrderTrackingResponse> = withContext(ioCoroutineDispatcher) {
        val response = myOrderApiService.getConsultantOrderTrackingData(
            consultantOrderTrackingDataQuery.campaignId,
            consultantOrderTrackingDataQuery.showDocumentaryPackage,
        )
        if (response.isSuccessful) Resource.Success(response.body()) else Resource.Error(response.message())
    }

    /**
     * Campaign id, requested state and order id are all Int here too, so their order must match
     * getOrderDetail in the service.
     */
    suspend fun getOrderDetail(orderDetailQuery: OrderDetailQuery) : Resource<OrderSheetResponse> = withContext(ioCoroutineDispatcher) {
        val response = myOrderApiService.getOrderDetail(
            orderDetailQuery.campaignId,
            orderDetailQuery.requestedState,
            orderDetailQuery.orderId,
        )
        if (response.isSuccessful) Resource.Success(response.body()) else Resource.Error(response.message())
    }

    suspend fun getOrderTrackingByOrderId(orderTrackingByOrderIdQuery: OrderTrackingByOrderIdQuery) : Resource<OrderEventResponse> = withContext(ioCoroutineDispatcher) {
        val response = myOrderApiService.getOrderTrackingByOrderId(
            orderTrackingByOrderIdQuery.orderId,
            orderTrackingByOrderIdQuery.orderNumber,
            orderTrackingByOrderIdQuery.multiOrder,
        )
        if (response.isSuccessful) Resource.Success(response.body()) else Resource.Error(response.message())
    }
}
