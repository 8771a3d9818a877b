/*
 * Gives callers an injectable entry point for biometric validation that yields the repository's
 * BiometricValidateResponse flow.
 */
package biz.eltara.consultoras.yiro.domain.usecase.biometric

import biz.eltara.consultoras.yiro.data.repository.BiometricValidateRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.BiometricValidateResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FetchValidateBiometricUseCase @Inject constructor(
    private val validateBiometricRepository: BiometricValidateRepository
) {
    /**
     * Takes no input, so any capture data the validation needs must already be held elsewhere
     * before this is called.
     */
    fun validate(): Flow<Result<BiometricValidateResponse>> = validateBiometricRepository.validateBiometric()
}
