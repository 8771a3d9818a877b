/*
 * Callback that writes the reported password validity into the shared MutableState, so composables
 * reading it recompose.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

import androidx.compose.runtime.MutableState

class PasswordValidityChangeAction(private val isPassComponentValid: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        isPassComponentValid.value = checked
    }
}
