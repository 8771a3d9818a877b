package biz.eltara.library.belpay.mobile.library.interactor

import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.TokenizationResult

/**
 * Interface TokenizeInteractor is use for expose operations related with tokenize
 */
interface TokenizeInteractor {

    /**
     * Create a card token using the customer data.
     *
     * @param card Credit Card
     * @return response connection
     */
    suspend fun tokenize(card: Card): TokenizationResult
}
