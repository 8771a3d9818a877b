package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.ValidateUserResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transformador interno: maneja una emisión del flow de savePassword().
 *
 * Guarda el userId en UserRepository y emite true.
 */
internal class SavePasswordCollector<T>(
    private val collector: FlowCollector<Result<Boolean>>,
    private val repository: OnboardingRepository
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Any value other than ValidateUserResponse throws ClassCastException; a missing
        // userRegistered or userId stores an empty string. If updateUserId throws, true is never
        // emitted.
        val userId = (value as ValidateUserResponse).userRegistered?.userId ?: ""

        // Persistir userId
        repository.userRepository.updateUserId(userId)

        // password siempre emite true
        collector.emit(Result.Success(true))
    }
}
