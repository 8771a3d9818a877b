package biz.eltara.library.belpay.mobile.library.interactor

import biz.eltara.library.belpay.mobile.library.model.Bin
import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.CardSaved

/**
 * Interface CardInteractor is use for expose operations related with credit card
 */
interface CardInteractor {

    /**
     * Deletes the association between the buyer and the card
     *
     * @param card
     * @return Boolean
     */
    suspend fun deleteCardsByPayer(card: Card): Boolean

    /**
     * Get bank by bin
     *
     * @param bin Bin
     * @return Bin
     */
    suspend fun getBin(bin: String): Bin

    /**
     * Get list of cards associated with a buyer
     *
     * @param codeReference user's identification code
     * @param rows the number of records to be considered
     * @return List<CardSaved>
     */
    suspend fun getCardsByPayer(codeReference: String, rows: Int? = null): List<CardSaved>
}
