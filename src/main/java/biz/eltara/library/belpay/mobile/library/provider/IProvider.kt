/*
 * Contract for a payment provider: it produces a client session identifier for a payment and turns
 * a card into a tokenization result.
 */
package biz.eltara.library.belpay.mobile.library.provider

import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.TokenizationResult

interface IProvider {

    suspend fun getClientSessionIdPayment(): String

    suspend fun tokenize(card: Card): TokenizationResult

}
