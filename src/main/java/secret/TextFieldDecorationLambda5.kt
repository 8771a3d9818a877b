package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/** Decoration of an outlined text field around [innerTextField], with an outlined container. */
public fun TextFieldDecorationLambda5(
  textFieldValue: TextFieldValue,
  enabled: Boolean,
  singleLine: Boolean,
  visualTransformation: VisualTransformation,
  interactionSource: MutableInteractionSource,
  isError: Boolean,
  labelSlot: (@Composable () -> Unit)?,
  placeholderSlot: (@Composable () -> Unit)?,
  leadingContent: (@Composable () -> Unit)?,
  trailingContent: (@Composable () -> Unit)?,
  prefixSlot: (@Composable () -> Unit)?,
  suffixSlot: (@Composable () -> Unit)?,
  supportingSlot: (@Composable () -> Unit)?,
  colors: TextFieldColors,
  decorationFlags: Int,
  innerFlags: Int,
  containerFlags: Int,
  shape: Shape,
): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
  OutlinedTextFieldDefaults.DecorationBox(
    textFieldValue.text, innerTextField, enabled, singleLine, visualTransformation,
    interactionSource, isError, labelSlot, placeholderSlot, leadingContent,
    trailingContent, prefixSlot, suffixSlot, supportingSlot, colors,
    container = OutlinedContainerLambda(enabled, isError, interactionSource, colors, shape,
      decorationFlags, innerFlags, containerFlags, 1),
  )
}

/** Decoration of a filled text field around [innerTextField]. */
public fun TextFieldDecorationLambda5(
  textFieldValue: TextFieldValue,
  enabled: Boolean,
  singleLine: Boolean,
  visualTransformation: VisualTransformation,
  interactionSource: MutableInteractionSource,
  isError: Boolean,
  labelSlot: (@Composable () -> Unit)?,
  placeholderSlot: (@Composable () -> Unit)?,
  leadingContent: (@Composable () -> Unit)?,
  trailingContent: (@Composable () -> Unit)?,
  prefixSlot: (@Composable () -> Unit)?,
  suffixSlot: (@Composable () -> Unit)?,
  supportingSlot: (@Composable () -> Unit)?,
  shape: Shape,
  colors: TextFieldColors,
): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
  TextFieldDefaults.DecorationBox(
    textFieldValue.text, innerTextField, enabled, singleLine, visualTransformation,
    interactionSource, isError, labelSlot, placeholderSlot, leadingContent,
    trailingContent, prefixSlot, suffixSlot, supportingSlot, shape, colors,
  )
}
