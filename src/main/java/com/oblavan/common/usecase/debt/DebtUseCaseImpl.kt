/*
 * Turns the debt repository's stream of Resource values into a stream of DebtDataResult objects
 * tagged with success, error or loading status. The test-user flag is read from ConsultoraUtils
 * first and passed to the repository, whose flow transform then maps item by item.
 */
package com.oblavan.common.usecase.debt

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.debt.DebtRepository
import com.oblavan.common.model.debt.DebtDataResponse
import com.oblavan.common.model.debt.DebtDataResult
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class DebtUseCaseImpl @Inject constructor(
    private val consultoraUtils: ConsultoraUtils,
    private val debtRepository: DebtRepository,
) : DebtUseCase {
    override suspend fun getDebtData(): Flow<DebtDataResult> {
        // Evaluated once when getDebtData is called, before the flow is built, so the flag is
        // fixed for the flow that is returned.
        val isTestUser = with(CommonExtensions) { consultoraUtils.isTestUser().getValueOrFalse() }
        return debtRepository.getDebtData(isTestUser)
            .transform {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        val response = it.data as DebtDataResponse
                        emit(DebtDataResult(DataStatus.Success, response))
                    }
                    Resource.Status.ERROR -> {
                        val errorModel = ErrorResponseModel(
                            message = it.error?.message.getValueOrEmpty(),
                            errorCode = it.error?.errorCode ?: -1
                        )
                        emit(DebtDataResult(DataStatus.Error, errorResponseModel = errorModel))
                    }
                    Resource.Status.LOADING -> {
                        emit(DebtDataResult(DataStatus.Loading))
                    }
                    // NONE emits nothing, so that upstream item produces no result downstream.
                    Resource.Status.NONE -> Unit
                }
            }
    }
}
