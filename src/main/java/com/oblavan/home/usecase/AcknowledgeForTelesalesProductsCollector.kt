/*
 * Maps each network Resource from an upstream flow into a KitSociaEmpresariaDataResult and
 * forwards it to a downstream collector. AcknowledgeForTelesalesProductsTransform builds one of
 * these per collection, so every upstream emission passes through emit before reaching the caller,
 * in arrival order. LOADING, ERROR and SUCCESS each produce one downstream value.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaDataResult
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaResponse
import kotlinx.coroutines.flow.FlowCollector

class AcknowledgeForTelesalesProductsCollector(
    private val collector: FlowCollector<KitSociaEmpresariaDataResult>
) :
    FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                collector.emit(
                    KitSociaEmpresariaDataResult(
                        status = DataStatus.Loading
                    )
                )
            }
            // A null error still yields an ErrorResponseModel, with both fields taken from
            // getValueOrEmpty applied to null.
            Resource.Status.ERROR -> collector.emit(
                KitSociaEmpresariaDataResult(
                    status = DataStatus.Error,
                    errorResponseModel = ErrorResponseModel(
                        message = value.error?.message.getValueOrEmpty(),
                        errorCode = value.error?.errorCode.getValueOrEmpty()
                    )
                )
            )
            // Assumes any SUCCESS resource carries a KitSociaEmpresariaResponse. Other data, or
            // null, makes this cast throw out of emit and ends the collection.
            Resource.Status.SUCCESS -> collector.emit(
                KitSociaEmpresariaDataResult(
                    status = DataStatus.Success,
                    successResponseModel = (value.data as KitSociaEmpresariaResponse)
                )
            )
            // NONE is swallowed, so downstream receives nothing for it.
            Resource.Status.NONE -> Unit
        }
    }
}
