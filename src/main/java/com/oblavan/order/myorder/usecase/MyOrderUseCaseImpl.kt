/*
 * Hands order queries to the remote repository and returns its results as flows, and also supplies
 * a fixed model for the My Order screen. Each of the four query methods calls the matching
 * repository method as soon as it is invoked. It then wraps the returned flow in a new cold flow
 * that re-emits every Resource unchanged and in order. The screen-content method does no I/O and
 * builds the same model on every call.
 */
package com.oblavan.order.myorder.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.utils.DataStatus
import com.oblavan.order.myorder.data.repository.remote.MyOrderRemoteDataRepository
import com.oblavan.order.myorder.models.CampaignDataQuery
import com.oblavan.order.myorder.models.CampaignDataResponse
import com.oblavan.order.myorder.models.ConsultantOrderTrackingDataQuery
import com.oblavan.order.myorder.models.ConsultantOrderTrackingResponse
import com.oblavan.order.myorder.models.MyOrderScreenDataModel
import com.oblavan.order.myorder.models.OrderDetailQuery
import com.oblavan.order.myorder.models.OrderEventResponse
import com.oblavan.order.myorder.models.OrderSheetResponse
import com.oblavan.order.myorder.models.OrderTrackingByOrderIdQuery
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MyOrderUseCaseImpl @Inject constructor(
    private val stringRepository: StringRepository,
    private val myOrderRemoteDataRepository: MyOrderRemoteDataRepository
) : MyOrderUseCase {

    override suspend fun getCampaignData(
        campaignDataQuery: CampaignDataQuery
    ): Flow<Resource<CampaignDataResponse>> {
        val responseFlow = myOrderRemoteDataRepository.getCampaignData(
            campaignDataQuery
        )
        // Each collection of the returned flow collects responseFlow again, and errors from it
        // reach the collector because collect rethrows them.
        return flow {
            responseFlow.collect { response ->
                emit(response)
            }
        }
    }


    override suspend fun getConsultantOrderTrackingData(
        consultantOrderTrackingDataQuery: ConsultantOrderTrackingDataQuery
    ): Flow<Resource<ConsultantOrderTrackingResponse>> {
        val responseFlow = myOrderRemoteDataRepository.getConsultantOrderTrackingData(
            consultantOrderTrackingDataQuery
        )
        return flow {
            responseFlow.collect { response ->
                emit(response)
            }
        }
    }

    /**
     * Returns a new model on each call with hard-coded texts, and the two tab labels go to
     * tabText1 and tabText2 in that order.
     */
    override fun getMyOrderScreenContent(): MyOrderScreenDataModel {
        val dataStatus =  DataStatus.Success
        val error =  "My Order Screen"
        val PreviousOrder =  "Anteriores"
        val UpCommingOrder =  "Próximas"

        // Only these fields are set; the rest keep the model's defaults
        return MyOrderScreenDataModel(
            status = dataStatus,
            screenNameText = error,
            tabText1 = PreviousOrder,
            tabText2 = UpCommingOrder
        )
    }

    override suspend fun getOrderDetail(
        orderDetailQuery: OrderDetailQuery
    ): Flow<Resource<OrderSheetResponse>> {
        val responseFlow = myOrderRemoteDataRepository.getOrderDetail(
            orderDetailQuery
        )
        // This is the same pass-through as getCampaignData, so the repository is called once per
        // invocation and not once per collection.
        return flow {
            responseFlow.collect { response ->
                emit(response)
            }
        }
    }


    override suspend fun getOrderTrackingByOrderId(
        orderTrackingByOrderIdQuery: OrderTrackingByOrderIdQuery
    ): Flow<Resource<OrderEventResponse>> {
        val responseFlow = myOrderRemoteDataRepository.getOrderTrackingByOrderId(
            orderTrackingByOrderIdQuery
        )
        // Tracking events are emitted as they arrive from the repository flow, and cancelling the
        // collector also stops the collection of responseFlow.
        return flow {
            responseFlow.collect { response ->
                emit(response)
            }
        }
    }
}
