/*
 * Declares suspend operations on a payer's saved cards: listing them by reference with an optional
 * row count, deleting one, and looking up a Bin by its string.
 */
package biz.eltara.library.belpay.mobile.library.repository

import biz.eltara.library.belpay.mobile.library.model.Bin
import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.CardSaved

interface CardRepository {

    suspend fun getCardsByPayer(codeReference: String, rows: Int?): List<CardSaved>

    suspend fun deleteCardsByPayer(card: Card): Boolean

    suspend fun getBin(bin: String): Bin

}
