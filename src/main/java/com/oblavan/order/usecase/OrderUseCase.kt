/*
 * Declares the order screen's use-case operations. Remote lookups return flows of Resource
 * results, and a suspend stock-out logging call returns nothing. It also has a non-suspending
 * getter and setter for one boolean flag and plain accessors for the screen's text and content.
 */
package com.oblavan.order.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.models.OffersDetailResponse
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.models.PedidoConfiguracionResponse
import com.oblavan.order.models.RelatedOffersRequest
import com.oblavan.order.models.UpsellingConfigurationQuery
import com.oblavan.order.models.UpsellingConfigurationResponse
import com.oblavan.order.models.cashpayment.CashPaymentAmountResponse
import com.oblavan.order.models.loyaltyprogram.GiftProductQuery
import com.oblavan.order.models.loyaltyprogram.GiftProductResponse
import kotlinx.coroutines.flow.Flow

interface OrderUseCase {

    /**
     * The configuration lookup is keyed by campaign, region and zone together.
     */
    suspend fun getPedidoConfiguracionData(
        campaignId: Int,
        regionCode: String,
        zoneCode: String
    ): Flow<Resource<PedidoConfiguracionResponse>>


    suspend fun getRelatedOffers(relatedOffersRequest: RelatedOffersRequest): Flow<Resource<OffersDetailResponse>>

    suspend fun getUpsellingConfigurationData(upsellingConfigurationQuery: UpsellingConfigurationQuery): Flow<Resource<UpsellingConfigurationResponse>>

    /**
     * It returns Unit, so a caller learns of failure only through a thrown exception.
     */
    suspend fun insertFADStockOutLog(cuv: String, amount: Int, unitPrice: Int)

    suspend fun getLoyaltyProgramData(giftProductQuery: GiftProductQuery): Flow<Resource<GiftProductResponse>>

    /**
     * It takes no arguments, so its inputs must come from the implementing class's own state.
     */
    suspend fun calculateCashPayment(): Flow<Resource<CashPaymentAmountResponse>>

    /**
     * These two calls form a pair for the same flag and do not suspend, so they can be called
     * outside a coroutine.
     */
    fun getValueForOrderReservedAtLeastOnce(): Boolean
    fun setValueForOrderReservedAtLeastOnce(isOrderReservedAtLeastOnce: Boolean)

    fun getOrderFoundText(): String
    fun getOrderScreenContent(): OrderScreenDataModel
}
