/*
 * Wraps the biometric capture repository so callers receive its BiometricCaptureResponse flow
 * through a single injectable entry point.
 */
package biz.eltara.consultoras.yiro.domain.usecase.biometric

import biz.eltara.consultoras.yiro.data.repository.BiometricCaptureRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.BiometricCaptureResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FetchCaptureTokenUseCase @Inject constructor(
    private val biometricCaptureRepository: BiometricCaptureRepository
) {
    /**
     * Each call returns the repository's flow directly, so loading, success and error states come
     * from the repository as they are.
     */
    fun fetch(): Flow<Result<BiometricCaptureResponse>> = biometricCaptureRepository.fetchBiometricCapture()
}
