package biz.eltara.library.belpay.mobile.library.interactor.implementation

import android.content.Context
import biz.eltara.library.belpay.mobile.library.exception.business.InvalidCodeReferenceException
import biz.eltara.library.belpay.mobile.library.interactor.CardInteractor
import biz.eltara.library.belpay.mobile.library.model.Bin
import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.CardSaved
import biz.eltara.library.belpay.mobile.library.repository.CardRepository
import biz.eltara.library.belpay.mobile.library.repository.implementation.CardRepositoryImpl

/**
 * Class CardInteractorImpl is the implementation of CardInteractor, it manage
 * operations related to CardInteractorImpl
 */
class CardInteractorImpl(val context: Context) : CardInteractor, BaseInteractor(context) {

    /**
     * repository property is use for expose card service to data layer, when this first instance is init
     */
    internal var cardRepository: CardRepository = CardRepositoryImpl(context)

    /**
     * Deletes the association between the buyer and the card
     *
     * @param card Card
     * @return Boolean
     */
    override suspend fun deleteCardsByPayer(card: Card): Boolean {
        // Both code reference and token are required; null, empty or whitespace-only values fail
        // before any repository call.
        if (card.codeReference.isNullOrBlank() || card.token.isNullOrBlank()) throw InvalidCodeReferenceException()
        // The action lambda reads cardRepository when it runs, so the retry uses the instance
        // assigned by the rebuild lambda.
        return safeCallRepository({ cardRepository.deleteCardsByPayer(card) }, { cardRepository = CardRepositoryImpl(context) })
    }

    /**
     * Get bank by bin
     *
     * @param bin Bin
     * @return Bin
     */
    override suspend fun getBin(bin: String): Bin {
        // A bin needs at least eight characters and cannot be all whitespace; "1234567" fails,
        // reported as an invalid code reference.
        if (bin.isBlank() || bin.length < 8) throw InvalidCodeReferenceException()
        return safeCallRepository({ cardRepository.getBin(bin) }, { cardRepository = CardRepositoryImpl(context) })
    }

    /**
     * Get list of cards associated with a buyer
     *
     * @param codeReference user's identification code
     * @param rows the number of records to be considered
     * @return List<CardSaved>
     */
    override suspend fun getCardsByPayer(codeReference: String, rows: Int?): List<CardSaved> {
        if (codeReference.isBlank()) throw InvalidCodeReferenceException()
        return safeCallRepository({ cardRepository.getCardsByPayer(codeReference, rows) }, { cardRepository = CardRepositoryImpl(context) })
    }
}
