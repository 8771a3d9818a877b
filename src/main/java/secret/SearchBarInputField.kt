/*
 * Decorates a search bar's text field as a composable function object. It receives the inner text
 * field and wraps it in the Material3 TextFieldDefaults.DecorationBox. The text, enabled flag,
 * interaction source, placeholder, icons and colors come from the constructor; every other
 * decoration setting is fixed.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation

@OptIn(ExperimentalMaterial3Api::class)
internal class SearchBarInputField(
    private val text: String,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val placeholder: (@Composable () -> Unit)?,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val colors: TextFieldColors
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // The decoration box shows the placeholder only while this value is empty.
        val value = text
        // Single line and no visual transformation must agree with the field that supplies
        // innerTextField, or the decoration and the text can misalign.
        val singleLine: Boolean = true
        val visualTransformation: VisualTransformation = VisualTransformation.None
        // There is never an error state and never a label, prefix, suffix or supporting text.
        val isError: Boolean = false
        val label: (@Composable () -> Unit)? = null
        val prefix: (@Composable () -> Unit)? = null
        val suffix: (@Composable () -> Unit)? = null
        val supportingText: (@Composable () -> Unit)? = null
        val shape = SearchBarDefaults.inputFieldShape
        // The label-less padding matches the null label above.
        val contentPadding = TextFieldDefaults.contentPaddingWithoutLabel()
        // An empty container means the box draws no background or indicator of its own.
        val container: @Composable () -> Unit = {}
        TextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            supportingText = supportingText,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding,
            container = container
        )
    }
}
