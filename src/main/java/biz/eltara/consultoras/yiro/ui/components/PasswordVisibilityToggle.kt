/*
 * Function object that flips a shared Boolean state each time it is invoked.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.runtime.MutableState

internal class PasswordVisibilityToggle(
    private val showPassword: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        toggleVisibility()
    }

    fun toggleVisibility() {
        // Writing the MutableState value makes composables that read it recompose.
        showPassword.value = !showPassword.value
    }
}
