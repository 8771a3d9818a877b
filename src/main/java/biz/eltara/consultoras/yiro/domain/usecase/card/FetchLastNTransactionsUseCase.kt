/*
 * Fetches a page of card transactions from the transactions repository and returns its flow of
 * Result<List<Transaction>>.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card

import biz.eltara.consultoras.yiro.data.repository.CardTransactionsRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.Transaction
import biz.eltara.consultoras.yiro.model.enums.Page
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FetchLastNTransactionsUseCase @Inject constructor(
    private val cardTransactionsRepository: CardTransactionsRepository
) {
    /**
     * With no arguments, this asks for Page.FIRST with at most 25 transactions. Both values are
     * forwarded unchanged, so zero or negative counts are left to the repository.
     */
    suspend fun fetch(maxTransactions: Int = 25, page: Page = Page.FIRST): Flow<Result<List<Transaction>>> {
        return cardTransactionsRepository.fetchCardTransactions(maxTransactions, page)
    }
}
