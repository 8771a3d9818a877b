/*
 * Validates a one-time code for a named process by passing both values to the user repository and
 * returning its flow of boolean results.
 */
package biz.eltara.consultoras.yiro.domain.usecase.otp

import biz.eltara.consultoras.yiro.data.repository.UserRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ValidateOtpUseCase @Inject constructor(
    private val userRepository: UserRepository
)  {
    /**
     * The code string is neither trimmed nor checked here; the repository gets it as given.
     */
    suspend fun validateOtp(code: String, otpProcessCode: OtpProcessCode): Flow<Result<Boolean>> = userRepository.validateOtp(code, otpProcessCode)
}
