/*
 * Holds one mutable physical card status string, null until assigned.
 */
package biz.eltara.consultoras.yiro.model.state

data class MenuState(
    var physicalCardStatus: String? = null
)
