/*
 * Text field decoration that draws the inner field alone, adding nothing around it.
 */
package secret

import androidx.compose.runtime.Composable

object BasicTextFieldSingleton {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        innerTextField()
    }
}
