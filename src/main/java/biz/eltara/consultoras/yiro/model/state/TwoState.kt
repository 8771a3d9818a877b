/*
 * Holds a single text value that defaults to "TwoState".
 */
package biz.eltara.consultoras.yiro.model.state

data class TwoState(
    val text: String = "TwoState"
)
