/*
 * Two card kinds, virtual or physical, as a plain enum without values.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class CardType {
    VIRTUAL, PHYSICAL
}
