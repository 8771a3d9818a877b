/*
 * Declares the data operations the order screen depends on: one static screen-content lookup and
 * four queries for campaigns, consultant order tracking, order details and tracking by order id.
 */
package com.oblavan.order.myorder.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.myorder.models.CampaignDataQuery
import com.oblavan.order.myorder.models.CampaignDataResponse
import com.oblavan.order.myorder.models.ConsultantOrderTrackingDataQuery
import com.oblavan.order.myorder.models.ConsultantOrderTrackingResponse
import com.oblavan.order.myorder.models.MyOrderScreenDataModel
import com.oblavan.order.myorder.models.OrderDetailQuery
import com.oblavan.order.myorder.models.OrderEventResponse
import com.oblavan.order.myorder.models.OrderSheetResponse
import com.oblavan.order.myorder.models.OrderTrackingByOrderIdQuery
import kotlinx.coroutines.flow.Flow

interface MyOrderUseCase {
    fun getMyOrderScreenContent(): MyOrderScreenDataModel
    /**
     * Callers suspend to obtain the flow and then collect it, with each result wrapped in
     * Resource.
     */
    suspend fun getCampaignData(campaignDataQuery: CampaignDataQuery):Flow<Resource<CampaignDataResponse>>
    /**
     * Each query type maps to its own response type.
     */
    suspend fun getConsultantOrderTrackingData(consultantOrderTrackingDataQuery: ConsultantOrderTrackingDataQuery):Flow<Resource<ConsultantOrderTrackingResponse>>
    suspend fun getOrderDetail(
        orderDetailQuery: OrderDetailQuery
    ): Flow<Resource<OrderSheetResponse>>
    /**
     * Looks up tracking events for a single order via its own query object.
     */
    suspend fun getOrderTrackingByOrderId(orderTrackingByOrderIdQuery: OrderTrackingByOrderIdQuery):Flow<Resource<OrderEventResponse>>
}
