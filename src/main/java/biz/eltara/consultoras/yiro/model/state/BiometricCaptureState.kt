/*
 * Holds two mutable id strings, both empty by default and changeable after construction.
 */
package biz.eltara.consultoras.yiro.model.state

data class BiometricCaptureState(
    var accountID: String = "",
    var workflowID: String = ""
)
