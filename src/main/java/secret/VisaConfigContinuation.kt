/*
 * Wrapper whose run suspends on the given use case's getVisaConfigUseCase and returns its result.
 */
package secret

import com.oblavan.payment.type.usecase.GetVisaConfigUseCaseImpl

class VisaConfigContinuation(private val useCase: GetVisaConfigUseCaseImpl) {
    suspend fun run() = useCase.getVisaConfigUseCase()
}
