/*
 * Exposes the repository's blacklist check as an injectable use case, returning its flow of
 * Result<Boolean> unchanged, with no mapping or caching.
 */
package biz.eltara.consultoras.yiro.domain.usecase.biometric

import biz.eltara.consultoras.yiro.data.repository.BlackListRepository
import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FetchBlackListUseCase @Inject constructor(
    private val blackListRepository: BlackListRepository
) {
    fun blackList(): Flow<Result<Boolean>> = blackListRepository.validateBlackList()
}
