/*
 * Declares the contract for discount scale data: a query-driven stream of Resource-wrapped
 * responses and a synchronous builder of screen content.
 */
package com.oblavan.order.discountscale.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.discountscale.models.DiscountScaleDataQuery
import com.oblavan.order.discountscale.models.DiscountScaleResponse
import com.oblavan.order.discountscale.models.DiscountScaleScreenDataModel

import kotlinx.coroutines.flow.Flow

interface DiscountScaleUseCase {

    /**
     * Callers collect the returned flow to get results.
     */
    suspend fun getDiscountScaleData(discountScaleDataQuery: DiscountScaleDataQuery): Flow<Resource<DiscountScaleResponse>>

    fun getDiscountScaleScreenContent(): DiscountScaleScreenDataModel

}
