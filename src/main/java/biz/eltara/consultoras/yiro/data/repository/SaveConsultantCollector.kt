package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Transformador interno: maneja una emisión del flow de saveConsultantInfo().
 *
 * Guarda el nuevo onboardingUid dentro de mutex.withLock().
 * Luego lee el estado para saber si el OTP está completo.
 */
internal class SaveConsultantCollector<T>(
    private val collector: FlowCollector<Result<Boolean>>,
    private val repository: OnboardingRepository
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Emissions that are not a Result match no branch and are dropped without output.
        when (value) {
            is Result.Loading -> collector.emit(Result.Loading)

            is Result.Error -> collector.emit(Result.Error(value.exception))

            is Result.Success<*> -> {
                // data must be a String; any other type throws ClassCastException here, before
                // anything is emitted.
                repository.mutex.withLock {
                    // Guardar el nuevo UID
                    repository.onboardingState.onboardingUid = value.data as String
                }

                // Leer el state (suspend, fuera del withLock)
                // Si el OTP ya se completó, devolver true directamente.
                // Si no, consultar ValidateUserRepository.
                val state = repository.getState()
                val allPhasesCompleted = if (state.isOtpCompleted) {
                    true
                } else {
                    // Only reached when the stored state reports OTP incomplete; its answer
                    // becomes the emitted value.
                    repository.validateUserRepository.otpPhaseCompleted()
                }

                collector.emit(Result.Success(allPhasesCompleted))
            }
        }
    }
}
