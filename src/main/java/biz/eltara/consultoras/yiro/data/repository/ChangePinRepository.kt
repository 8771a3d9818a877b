/*
 * Changes the card PIN as a cold flow that emits Loading, reads the card id from UserRepository,
 * encrypts the PIN and sends both to CardsDataSource, then emits Success(true); upstream failures
 * become Result.Error via toYiroException.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.util.toYiroException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ChangePinRepository @Inject constructor(
    private val dataSource: CardsDataSource,
    private val userRepository: UserRepository,
    private val aesEncryptionRepository: AesEncryptionRepository
) {
    fun changePin(pin: String): Flow<Result<Boolean>> = flow {
        emit(Result.Loading)
        val cardId = userRepository.getCardId()
        // Only the encrypted PIN is passed to the data source, not the raw one.
        val pinEncrypted = aesEncryptionRepository.encrypt(pin)
        dataSource.changePin(cardId, pinEncrypted)
        emit(Result.Success(true))
    }.catch { throwable ->
        emit(Result.Error(throwable.toYiroException()))
    }
}
