/*
 * Sends a ValidateCredentialsRequest to LoginRepository.validateCredentials and returns the
 * resulting Flow of Result<Boolean> as it is.
 */
package biz.eltara.consultoras.yiro.domain.usecase.credentials

import biz.eltara.consultoras.yiro.data.repository.LoginRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.request.ValidateCredentialsRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RequestValidateCredentialsUseCase @Inject constructor(private val loginRepository: LoginRepository) {
    /**
     * The request passes through untouched, so the caller must fill in its fields. This method is
     * suspend, so it needs a coroutine.
     */
    suspend fun validateCredentials(
        validateCredentialsRequest: ValidateCredentialsRequest
    ): Flow<Result<Boolean>> = loginRepository.validateCredentials(validateCredentialsRequest)
}
