/*
 * Suspending contract that turns a key id and card into a TokenizationResult, reporting failures
 * by throwing.
 */
package biz.eltara.library.belpay.mobile.library.provider.cybersource.repository

import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.TokenizationResult

interface CybersourceRespository {

    suspend fun tokenize(keyId: String, card: Card) : TokenizationResult

}
