/*
 * Holds the card screen state: encrypted and decrypted card details, balance, user data, flip and
 * sheet flags, and block toggles.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.DecryptedCardInformation
import biz.eltara.consultoras.yiro.model.enums.CurrencySymbol
import biz.eltara.consultoras.yiro.network.response.CardInformationResponse
import biz.eltara.consultoras.yiro.util.YiroException

/**
 * The nullable Boolean fields start at null rather than false, which gives them a third, unset
 * value. callProcess is the only var, so it can change without copy(), and it starts at
 * DECRYPT_DATA.
 */
data class CardInformationState(
    val isCardParentLoading: Boolean = false,
    val exception: YiroException? = null,
    val physicalCardStatus: String? = null,
    val cardInformationEncrypted: CardInformationResponse? = null,
    val cardInformationEncryptedFailed: Boolean? = null,
    val cardInformationDecrypted: DecryptedCardInformation? = null,
    val isFlipped: Boolean = false,
    val isShowingBottomSheet: Boolean = false,
    val balance: String? = "",
    val balanceFailed: Boolean? = null,
    val userName: String = "",
    val phoneNumber: String = "",
    val currencyPe: String = CurrencySymbol.PEN.code,
    var callProcess: CardConfigurationProcess = CardConfigurationProcess.DECRYPT_DATA,
    val isCardTemporalBlock: Boolean = false,
    val isToggleBlockSuccess: Boolean = false
)
