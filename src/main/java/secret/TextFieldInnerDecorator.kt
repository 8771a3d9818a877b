/*
 * Text field decoration box that adds nothing, rendering only the inner field.
 */
package secret

import androidx.compose.runtime.Composable

@Composable
fun TextFieldInnerDecorator(innerTextField: @Composable () -> Unit) {
    innerTextField()
}
