/*
 * Exposes the four remote reads as Flows. Each method wraps its data source call in a lambda and
 * passes it to the Context extension makeSafeApiCall, which returns a Flow of the same Resource
 * type. The injected context is the application context, so the repository keeps no reference to a
 * screen. This class adds no mapping, caching or threading of its own. It only forwards the query
 * to the data source.
 */
package com.oblavan.order.myorder.data.repository.remote

import android.content.Context

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.order.myorder.data.network.MyOrderRemoteDataSource
import com.oblavan.order.myorder.models.CampaignDataQuery
import com.oblavan.order.myorder.models.CampaignDataResponse
import com.oblavan.order.myorder.models.ConsultantOrderTrackingDataQuery
import com.oblavan.order.myorder.models.ConsultantOrderTrackingResponse
import com.oblavan.order.myorder.models.OrderDetailQuery
import com.oblavan.order.myorder.models.OrderEventResponse
import com.oblavan.order.myorder.models.OrderSheetResponse
import com.oblavan.order.myorder.models.OrderTrackingByOrderIdQuery

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class MyOrderRemoteDataRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val myOrderRemoteDataSource: MyOrderRemoteDataSource,
) {
    /**
     * The data source call sits inside the lambda, so makeSafeApiCall controls when it runs and
     * how its Resource reaches the returned Flow.
     */
    suspend fun getCampaignData(campaignDataQuery: CampaignDataQuery) : Flow<Resource<CampaignDataResponse>> = context.makeSafeApiCall {
        myOrderRemoteDataSource.getCampaignData(campaignDataQuery)
    }

    suspend fun getConsultantOrderTrackingData(consultantOrderTrackingDataQuery: ConsultantOrderTrackingDataQuery) : Flow<Resource<ConsultantOrderTrackingResponse>> = context.makeSafeApiCall {
        myOrderRemoteDataSource.getConsultantOrderTrackingData(consultantOrderTrackingDataQuery)
    }

    suspend fun getOrderDetail(orderDetailQuery: OrderDetailQuery) : Flow<Resource<OrderSheetResponse>> = context.makeSafeApiCall {
        myOrderRemoteDataSource.getOrderDetail(orderDetailQuery)
    }

    suspend fun getOrderTrackingByOrderId(orderTrackingByOrderIdQuery: OrderTrackingByOrderIdQuery) : Flow<Resource<OrderEventResponse>> = context.makeSafeApiCall {
        myOrderRemoteDataSource.getOrderTrackingByOrderId(orderTrackingByOrderIdQuery)
    }

}
