/*
 * Hands back AuthRepository.fetchLogout's Flow of Result<Unit> unchanged; the caller must collect
 * it to observe the outcome.
 */
package biz.eltara.consultoras.yiro.domain.usecase.auth

import biz.eltara.consultoras.yiro.data.repository.AuthRepository
import biz.eltara.consultoras.yiro.model.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FetchLogoutUseCase
@Inject
constructor(private val repository: AuthRepository) {
    suspend fun fetch(): Flow<Result<Unit>> = repository.fetchLogout()
}
