/*
 * Minimal state with one text field that defaults to its class name.
 */
package biz.eltara.consultoras.yiro.model.state

data class OneState(
    val text: String = "OneState",
)
