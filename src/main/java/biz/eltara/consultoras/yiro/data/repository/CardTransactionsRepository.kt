/*
 * Builds a cold flow that emits loading and then the current user's card transactions, fetched
 * from the cards data source with an optional limit and the given page. Any exception thrown
 * before success becomes an error result.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.Transaction
import biz.eltara.consultoras.yiro.model.enums.Page
import biz.eltara.consultoras.yiro.network.request.CardTransactionsRequest
import biz.eltara.consultoras.yiro.util.Logger
import biz.eltara.consultoras.yiro.util.toYiroException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CardTransactionsRepository @Inject constructor(
        private val cardTransactionsDataSource: CardsDataSource,
        private val userRepository: UserRepository
) {

    /**
     * Función que obtiene las transacciones del yiro card
     *
     * @param [requestedTransactions] limite de historial de transacciones
     */
    suspend fun fetchCardTransactions(requestedTransactions: Int, page: Page): Flow<Result<List<Transaction>>> = flow {
        // Loading goes out before any suspending call, so collectors can show progress while the
        // card id and transactions load.
        emit(Result.Loading)

        // A zero or negative count sends an empty limit, e.g. 0 or -5 give "" and 20 gives "20".
        val limit = if (requestedTransactions <= 0) "" else requestedTransactions.toString()
        // The card id is read on each collection, so a new collection picks up the user
        // repository's current card.
        val cardId = userRepository.getCardId()
        val request = CardTransactionsRequest.Builder(
            limit = limit,
            page = page.value
        ).build()

        val response = cardTransactionsDataSource.fetchCardTransactions(cardId, request)

        Logger.d("Response API CardTransactions: $response")

        // The catch below sees exceptions from getCardId, the request builder and the data source,
        // and turns them into an error result after loading was emitted.
        emit(Result.Success(response.data))
    }.catch { exception ->
        emit(Result.Error(exception.toYiroException()))
    }

}
