/*
 * Names which card operation a call belongs to: decrypting data or blocking the card.
 */
package biz.eltara.consultoras.yiro.model.state

enum class CardConfigurationProcess {
    DECRYPT_DATA,
    BLOCK_CARD
}
