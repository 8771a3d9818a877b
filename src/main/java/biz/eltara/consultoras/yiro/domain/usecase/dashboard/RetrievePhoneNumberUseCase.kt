/*
 * Hands back the user's phone number as the Flow obtained directly from UserRepository, without
 * transforming or caching it.
 */
package biz.eltara.consultoras.yiro.domain.usecase.dashboard

import biz.eltara.consultoras.yiro.data.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class RetrievePhoneNumberUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend fun retrieve(): Flow<String> {
        return userRepository.getUserPhoneNumber()
    }

}
