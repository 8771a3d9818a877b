/*
 * Builds a flow of decrypted card details on top of FetchCardInformationUseCase. Each emitted
 * Result is translated case by case. Loading passes through, and Error is rebuilt around the same
 * exception. Success becomes a DecryptedCardInformation holding the holder name and the decrypted
 * pan, expiry date and cvv.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card

import biz.eltara.consultoras.yiro.domain.usecase.encrypt.DecryptDataUseCase
import biz.eltara.consultoras.yiro.model.DecryptedCardInformation
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.CardType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class FetchDecryptedCardInformationUseCase @Inject constructor(
    private val fetchCardInformationUseCase: FetchCardInformationUseCase,
    private val decryptDataUseCase: DecryptDataUseCase
) {
    /**
     * Decryption runs inside map, once for each Success the upstream flow emits, on the coroutine
     * that collects the flow.
     */
    suspend fun fetch(cardType: CardType?): Flow<Result<DecryptedCardInformation>> = fetchCardInformationUseCase.fetch(cardType).map {
        when (it) {
            is Result.Loading -> Result.Loading
            is Result.Error -> Result.Error(it.exception)
            is Result.Success -> Result.Success(
                DecryptedCardInformation(
                    it.data.holderName,
                    it.data.pan?.let { pan -> decryptDataUseCase.decryptedData(pan) },
                    it.data.expiredDate?.let { expiredDate -> decryptDataUseCase.decryptedData(expiredDate) },
                    it.data.cvv?.let { cvv ->
                        decryptDataUseCase.decryptedData(
                            cvv
                        )
                    }
                )
            )
        }
    }

}
