/*
 * Renders a Material-style text field by calling BasicTextField directly with a decoration box
 * built from the same inputs. Every constructor value is fixed for the instance, so one invoke
 * draws one field. The variant number sets the sizing and label padding here, and it is also
 * handed to the decoration so the box draws the matching style. The flag integers are passed
 * through untouched to the decoration. The file-level suppression gives access to library members,
 * such as the outlined top padding, that are otherwise inaccessible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextFieldTopPadding
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/** Text field content; variant 0 lays out an outlined field, any other variant a filled one. */
internal class TextFieldLambda3(
    private val modifier: Modifier,
    private val colors: TextFieldColors,
    private val isError: Boolean,
    private val dirtyFlags1: Int,
    private val dirtyFlags2: Int,
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val dirtyFlags: Int,
    private val label: @Composable (() -> Unit)?,
    private val placeholder: @Composable (() -> Unit)?,
    private val leadingIcon: @Composable (() -> Unit)?,
    private val trailingIcon: @Composable (() -> Unit)?,
    private val prefix: @Composable (() -> Unit)?,
    private val suffix: @Composable (() -> Unit)?,
    private val supportingText: @Composable (() -> Unit)?,
    private val shape: Shape,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // The cursor colour follows the error state. Reading the colour state's value during
        // composition means a colour change triggers recomposition and a new brush.
        val cursorBrush = SolidColor(colors.cursorColor(isError).value)

        // The decoration is built once per composition and shared by both branches, so the editing
        // text and its decoration always receive the same value, colours, interaction source and
        // slots.
        val decorationLambda = TextFieldDecorationLambda5(
            enabled = enabled,
            value = value,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            colors = colors,
            prefix = prefix,
            suffix = suffix,
            dirtyFlags = dirtyFlags,
            shape = shape,
            supportingText = supportingText,
            dirtyFlags1 = dirtyFlags1,
            dirtyFlags2 = dirtyFlags2,
            variant = variant,
        )

        if (variant == 0){
            // Only a field with a label gets the extra top padding, which leaves room above the
            // outline where the label sits. Merging descendants makes the field and its decoration
            // one semantics node.
            val labelModifier: Modifier = if (label != null) {
                modifier
                    .semantics(mergeDescendants = true, properties = { })
                    .padding(top = OutlinedTextFieldTopPadding)
            } else {
                // Without a label the caller's modifier is used as given, so no top space is
                // added.
                modifier
            }
            // Minimum size comes from the outlined defaults. The padding is applied before
            // defaultMinSize, so it sits outside that minimum rather than counting toward it.
            BasicTextField(
                value = value,
                modifier = labelModifier.defaultMinSize(
                    minWidth = OutlinedTextFieldDefaults.MinWidth,
                    minHeight = OutlinedTextFieldDefaults.MinHeight
                ),
                onValueChange = onValueChange,
                enabled = enabled,
                textStyle = textStyle,
                readOnly = readOnly,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                interactionSource = interactionSource,
                cursorBrush = cursorBrush,
                decorationBox = decorationLambda,
            )
        } else {
            // The filled branch uses the filled-field minimum size and applies no label padding or
            // semantics merging, even when a label is present.
            BasicTextField(
                value = value,
                modifier = modifier.defaultMinSize(
                    minWidth = TextFieldDefaults.MinWidth,
                    minHeight = TextFieldDefaults.MinHeight
                ),
                onValueChange = onValueChange,
                enabled = enabled,
                textStyle = textStyle,
                readOnly = readOnly,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                interactionSource = interactionSource,
                cursorBrush = cursorBrush,
                decorationBox = decorationLambda,
            )
        }
    }
}
