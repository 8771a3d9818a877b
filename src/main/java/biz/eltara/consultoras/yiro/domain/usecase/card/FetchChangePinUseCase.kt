/*
 * Sends a PIN change through its repository and returns the resulting flow of Result<Boolean>.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card

import biz.eltara.consultoras.yiro.data.repository.ChangePinRepository
import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FetchChangePinUseCase @Inject constructor(
    private val changePinRepository: ChangePinRepository
) {
    /**
     * The pin string is passed on without any length or digit check here.
     */
    fun changePin(pin: String): Flow<Result<Boolean>> = changePinRepository.changePin(pin)
}
