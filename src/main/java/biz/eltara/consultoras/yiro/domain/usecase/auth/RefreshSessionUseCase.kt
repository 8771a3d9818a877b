/*
 * Suspends on AuthRepository.refreshSession and returns nothing, unlike FetchRefreshUseCase, which
 * exposes its Flow.
 */
package biz.eltara.consultoras.yiro.domain.usecase.auth

import biz.eltara.consultoras.yiro.data.repository.AuthRepository

import javax.inject.Inject

class RefreshSessionUseCase
@Inject
constructor(private val repository: AuthRepository) {
    suspend fun refresh() {
        repository.refreshSession()
    }
}
