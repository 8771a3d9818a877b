/*
 * Translates each upstream Resource into a BannerDataResult and emits it downstream. It produces
 * one result for each LOADING, ERROR or SUCCESS emission and none for NONE. GetBannerDataTransform
 * creates one per collection, so downstream results keep the order in which resources arrive.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.banner.BannerDataResponse
import com.oblavan.home.models.banner.BannerDataResult
import kotlinx.coroutines.flow.FlowCollector

class GetBannerDataCollector(
    private val collector: FlowCollector<BannerDataResult>
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            // SUCCESS expects data to be a BannerDataResponse. Anything else, or null, makes the
            // cast throw out of emit and ends the collection with that exception.
            Resource.Status.SUCCESS -> {
                collector.emit(
                    BannerDataResult(
                        status = DataStatus.Success,
                        successResponseModel = value.data as BannerDataResponse
                    )
                )
            }

            // A null error still produces an ErrorResponseModel whose fields come from
            // getValueOrEmpty applied to null.
            Resource.Status.ERROR -> {
                collector.emit(
                    BannerDataResult(
                        status = DataStatus.Error,
                        errorResponseModel = ErrorResponseModel(
                            message = value.error?.message.getValueOrEmpty(),
                            errorCode = value.error?.errorCode.getValueOrEmpty()
                        )
                    )
                )
            }

            // Only the status is set, so the response models keep their constructor defaults.
            Resource.Status.LOADING -> {
                collector.emit(
                    BannerDataResult(
                        status = DataStatus.Loading
                    )
                )
            }

            Resource.Status.NONE -> Unit
        }
    }
}
