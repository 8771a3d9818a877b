/*
 * Holds a mutable, nullable card type and card status string.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.enums.CardType

data class CardMenuState(
    var cardType: CardType? = null,
    var cardStatus: String? = null
)
