/*
 * Relative endpoint paths for card operations, where each {cardId} segment is a placeholder
 * replaced by a card id per request.
 */
package biz.eltara.consultoras.yiro.network.paths.cards

const val CARD_INFORMATION_ENDPOINT = "{cardId}"
const val CARD_BLOCK = "{cardId}/block"
const val BALANCE_ENDPOINT = "{cardId}/balance"
const val CARD_TRANSACTIONS_MOVEMENTS = "{cardId}/transactions"
const val VIRTUAL_CARD_REQUEST = "replacement"
const val PHYSICAL_CARD_REQUEST = "users/physicalcard"
const val PHYSICAL_CARD_ACTIVATION = "cardholders"
const val CHANGE_PIN = "{cardId}/pin"
