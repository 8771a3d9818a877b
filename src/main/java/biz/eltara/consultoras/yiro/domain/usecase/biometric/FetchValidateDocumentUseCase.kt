/*
 * Forwards document validation to its repository, returning the Result<Boolean> flow with no
 * arguments passed and no transformation applied.
 */
package biz.eltara.consultoras.yiro.domain.usecase.biometric

import biz.eltara.consultoras.yiro.data.repository.DocumentValidationRepository
import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FetchValidateDocumentUseCase @Inject constructor(
    private val validationRepository: DocumentValidationRepository
) {
    fun validate(): Flow<Result<Boolean>> = validationRepository.validateDocument()
}
