/*
 * Holds every argument for a text field decoration box and draws the box when invoked, so the
 * decoration can be handed around as one no-argument composable. All values are fixed at
 * construction. Each invocation passes the same captured set to textFieldDefaults in a single call
 * and adds no logic of its own.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

class TextFieldDecorationLambda6(
    private val textFieldDefaults: TextFieldDefaults,
    private val value: String,
    private val label: @Composable () -> Unit,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: InteractionSource,
    private val isError: Boolean,
    private val leadingIcon: @Composable () -> Unit,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val prefix: (@Composable () -> Unit)?,
    private val suffix: (@Composable () -> Unit)?,
    private val supportingMessage: (@Composable () -> Unit)?,
    private val shape: Shape,
    private val colors: TextFieldColors,
    private val contentPadding: PaddingValues,
    private val content: (@Composable () -> Unit)?
) {
    // Re-runs the decoration box with the captured arguments
    @Composable
    operator fun invoke() {
        // Arguments go by position, so reordering the constructor fields or this list changes
        // which parameter each value fills.
        textFieldDefaults.TextFieldDecorationBox(value, label, enabled, readOnly, visualTransformation, interactionSource, isError, leadingIcon, trailingIcon, prefix, suffix, supportingMessage, shape, colors, contentPadding, content)
    }
}
