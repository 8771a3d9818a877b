/*
 * Blocks the user's card through a cold flow of Result states: Loading first, then Success once
 * the data source call returns, or Error if any step throws.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource
import biz.eltara.consultoras.yiro.model.BlockCardReasons
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.request.BlockCardRequest
import biz.eltara.consultoras.yiro.util.toYiroException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ConfigurationCardRepository @Inject constructor(
    private val dataSource: CardsDataSource,
    private val userRepository: UserRepository
) {
    suspend fun blockCard(blockCardReasons: BlockCardReasons): Flow<Result<Unit>> {
        return flow {
            emit(Result.Loading)
            // The card id is looked up only when the flow is collected, so each collection repeats
            // the whole block request.
            val cardId = userRepository.getCardId()
            val request = BlockCardRequest(
                blockCardReasons.code,
                blockCardReasons.description
            )
            // A throw here or in getCardId skips Success, and the catch below turns it into
            // Result.Error.
            dataSource.blockCard(cardId, request)
            emit(Result.Success(Unit))
        }
            .catch { cause ->
                emit(Result.Error(cause.toYiroException()))
            }
    }
}
