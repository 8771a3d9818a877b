/*
 * Kinds of amount error: under minimum, over maximum, or not enough money.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class AmountErrorType {
    MINIMUM, MAXIMUM, NOT_ENOUGH_MONEY
}
