/*
 * Maps the digital catalog repository's Resource flow for one campaign into
 * DigitalCatalogMessageDataResult values. The campaign string is passed to the repository
 * unchanged. Each upstream item yields one result with success, error or loading status, except
 * NONE, which yields nothing. The use case keeps no state between calls.
 */
package com.oblavan.common.usecase.digitalcatalog

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.common.data.repository.remote.digitalcatalog.DigitalCatalogRepository
import com.oblavan.common.model.digitalcatalog.DigitalCatalogMessageDataResult
import com.oblavan.common.model.digitalcatalog.DigitalCatalogMessageResponse
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class GetDigitalCatalogMessageDataUseCaseImpl @Inject constructor(
    private val digitalCatalogRepository: DigitalCatalogRepository
) : GetDigitalCatalogMessageDataUseCase {

    override suspend fun invoke(campaign: String): Flow<DigitalCatalogMessageDataResult> {
        // The transform block runs once for each Resource the repository flow emits, and only
        // while the returned flow is collected.
        return digitalCatalogRepository.getDigitalCatalogMessageData(campaign).transform {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The success payload is taken as a DigitalCatalogMessageResponse and set only
                    // as successResponseModel.
                    val response = it.data as DigitalCatalogMessageResponse
                    emit(
                        DigitalCatalogMessageDataResult(
                            status = DataStatus.Success,
                            successResponseModel = response
                        )
                    )
                }
                Resource.Status.ERROR -> {
                    val errorModel = ErrorResponseModel(
                        message = it.error?.message.getValueOrEmpty(),
                        errorCode = it.error?.errorCode.getValueOrEmpty()
                    )
                    emit(
                        DigitalCatalogMessageDataResult(
                            status = DataStatus.Error,
                            errorResponseModel = errorModel
                        )
                    )
                }
                Resource.Status.LOADING -> {
                    emit(
                        DigitalCatalogMessageDataResult(
                            status = DataStatus.Loading
                        )
                    )
                }
                // NONE is dropped without emitting anything.
                Resource.Status.NONE -> Unit
            }
        }
    }
}
