/*
 * Implements the use case by relaying the remote repository's results for a query and by building
 * fixed screen content locally, with no network call for that content.
 */
package com.oblavan.order.discountscale.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.utils.DataStatus
import com.oblavan.order.discountscale.data.repository.remote.DiscountScaleRemoteDataRepository
import com.oblavan.order.discountscale.models.DiscountScaleDataQuery
import com.oblavan.order.discountscale.models.DiscountScaleResponse
import com.oblavan.order.discountscale.models.DiscountScaleScreenDataModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class DiscountScaleUseCaseImpl @Inject constructor(
    val stringRepository: StringRepository,
    val discountScaleRemoteDataRepository: DiscountScaleRemoteDataRepository
) : DiscountScaleUseCase {
    /**
     * transform re-emits each result unchanged, so collectors see exactly the repository's
     * emissions in the same order.
     */
    override suspend fun getDiscountScaleData(discountScaleDataQuery: DiscountScaleDataQuery): Flow<Resource<DiscountScaleResponse>> =
        discountScaleRemoteDataRepository.getDiscountScaleData(discountScaleDataQuery).transform { result ->
            emit(result)
        }


    override fun getDiscountScaleScreenContent(): DiscountScaleScreenDataModel {
        // A new model is built on each call, always with DataStatus.Success and the same fixed
        // title text.
        val discountScaleScreenDataModel =
            DiscountScaleScreenDataModel(DataStatus.Success, "Discount Scale Screen")
        return discountScaleScreenDataModel
    }


}
