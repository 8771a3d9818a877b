/*
 * Suspends while AuthRepository.login runs; it takes no arguments and gives no result back.
 */
package biz.eltara.consultoras.yiro.domain.usecase.auth

import biz.eltara.consultoras.yiro.data.repository.AuthRepository

import javax.inject.Inject

class LoginUseCase
@Inject
constructor(private val repository: AuthRepository) {
    suspend fun login() {
        repository.login()
    }
}
