/*
 * Asks the user repository to send a one-time code for a given process and returns its flow of
 * boolean results unchanged.
 */
package biz.eltara.consultoras.yiro.domain.usecase.otp

import biz.eltara.consultoras.yiro.data.repository.UserRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RequestOtpUseCase @Inject constructor(
    private val userRepository: UserRepository
)  {
    /**
     * The process code is forwarded as received, with no checks at this layer.
     */
    suspend fun sendOtp(otpProcessCode : OtpProcessCode): Flow<Result<Boolean>> =
        userRepository.sendOtp(otpProcessCode)
}
