/*
 * Calls AuthRepository.logicalLogout rather than fetchLogout, so no Flow of Result reaches the
 * caller.
 */
package biz.eltara.consultoras.yiro.domain.usecase.auth

import biz.eltara.consultoras.yiro.data.repository.AuthRepository

import javax.inject.Inject

class LogoutUseCase
@Inject
constructor(private val repository: AuthRepository) {
    suspend fun logout() {
        repository.logicalLogout()
    }
}
