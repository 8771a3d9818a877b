/*
 * Renders the passed inner text field composable directly, adding no decoration.
 */
package secret

import androidx.compose.runtime.Composable

private val BasicTextField: @Composable (@Composable () -> Unit) -> Unit =
    { innerTextField ->
        innerTextField()
    }
