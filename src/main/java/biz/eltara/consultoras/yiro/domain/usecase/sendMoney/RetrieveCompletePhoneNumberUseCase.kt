/*
 * Suspends and returns UserRepository's flow of the user's complete phone number as a String, with
 * no transformation of its own.
 */
package biz.eltara.consultoras.yiro.domain.usecase.sendMoney

import biz.eltara.consultoras.yiro.data.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

public class RetrieveCompletePhoneNumberUseCase @Inject constructor(
    private val userRepository: UserRepository
){

    public suspend fun retrieve(): Flow<String> {
        return userRepository.getCompleteUserPhoneNumber()
    }
}
