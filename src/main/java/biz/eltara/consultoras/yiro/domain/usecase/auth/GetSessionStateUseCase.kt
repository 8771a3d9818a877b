package biz.eltara.consultoras.yiro.domain.usecase.auth

import biz.eltara.consultoras.yiro.data.repository.AuthRepository
import biz.eltara.consultoras.yiro.model.state.SessionState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Gets the session state in order to know if the current user's session is alive.
 */
class GetSessionStateUseCase
@Inject
constructor(private val repository: AuthRepository) {
    // Not suspending, so it returns the flow at once. Collect the flow to observe state changes.
    fun getSessionState(): Flow<SessionState> = repository.session
}
