/*
 * Private composable that passes all its parameters, in the same order, straight to InputField and
 * adds no state or logic of its own.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.clients.clients.presentation.view.InputField

@Composable
private fun InputFieldContent(
    modifier: Modifier,
    value: String,
    label: String,
    maxLines: Int,
    isError: Boolean,
    supportingText: String,
    onValueChange: (String) -> Unit
) {
    InputField(modifier, value, label, maxLines, isError, supportingText, onValueChange)
}
