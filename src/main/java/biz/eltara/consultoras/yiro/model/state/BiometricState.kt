/*
 * Holds one text field that defaults to the class's own name.
 */
package biz.eltara.consultoras.yiro.model.state

data class BiometricState(
    val text: String = "BiometricState"
)
