/*
 * Wraps credential validation in a cold flow. The flow emits Loading first, then Success(true)
 * when the delegate call returns, or an error converted by toYiroException.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.request.ValidateCredentialsRequest
import biz.eltara.consultoras.yiro.util.toYiroException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import javax.inject.Inject

class LoginRepository @Inject constructor(
    private val validateCredentialsRepository: ValidateCredentialsRepository
) {
    suspend fun validateCredentials(
        validateCredentialsRequest: ValidateCredentialsRequest
    ): Flow<Result<Boolean>> =
        flow<Result<Boolean>> {
            // The delegate's return value is discarded, so failure is signalled only by an
            // exception.
            validateCredentialsRepository.validateCredentials(validateCredentialsRequest)
            emit(Result.Success(true))
        }.onStart {
            emit(Result.Loading)
        }.catch { error ->
            emit(Result.Error(error.toYiroException()))
        }
}
