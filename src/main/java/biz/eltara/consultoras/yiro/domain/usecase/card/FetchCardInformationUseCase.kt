/*
 * Fetches card information from its repository, choosing the request flags from the card type.
 * Both of the first two flags follow whether the type is virtual or physical, and the third flag
 * is always false.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card

import biz.eltara.consultoras.yiro.data.repository.CardInformationRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.CardType
import biz.eltara.consultoras.yiro.network.response.CardInformationResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FetchCardInformationUseCase @Inject constructor(
    private val cardInformationRepository: CardInformationRepository
) {
    suspend fun fetch(cardType: CardType?): Flow<Result<CardInformationResponse>> = run {
        // A null cardType, or any type other than VIRTUAL and PHYSICAL, makes this false, so
        // CardType.VIRTUAL gives the arguments (true, true, false) and null gives (false, false,
        // false).
        val isVirtualOrPhysical = cardType == CardType.VIRTUAL || cardType == CardType.PHYSICAL
        cardInformationRepository.fetchCardInformation(
            isVirtualOrPhysical,
            isVirtualOrPhysical,
            false
        )
    }
}
