/*
 * Wraps a read of the user state from UserRepository in a Flow that emits the user detail's first
 * name once.
 */
package biz.eltara.consultoras.yiro.domain.usecase.dashboard

import biz.eltara.consultoras.yiro.data.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RetrieveUserNameUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend fun retrieve(): Flow<String> {
        // The state is read each time the flow is collected, not when retrieve is called.
        return flow {
            val userState = userRepository.getState()

            val finalUserName = userState.userDetail.firstName

            emit(finalUserName)
        }
    }

}
