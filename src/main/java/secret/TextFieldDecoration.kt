/*
 * Feeds the Material TextFieldDecorationBox from a value that is either a String or a
 * TextFieldValue, as selected by variant, so text fields of both kinds can share one decoration
 * path. Every other argument passes through unchanged.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextFieldDecoration(
  variant: Int,
  value: Any,
  enabled: Boolean,
  singleLine: Boolean,
  visualTransformation: VisualTransformation,
  interactionSource: MutableInteractionSource,
  isError: Boolean,
  label: (@Composable () -> Unit)?,
  placeholder: (@Composable () -> Unit)?,
  leadingIcon: (@Composable () -> Unit)?,
  trailingIcon: (@Composable () -> Unit)?,
  colors: TextFieldColors,
  innerTextField: @Composable () -> Unit,
) {
  // Variant 0 holds a String value, any other variant a TextFieldValue
  @Suppress("NAME_SHADOWING")
  val value =
    when (variant) {
      // The casts require value to match variant; for example, variant 0 with a TextFieldValue
      // throws ClassCastException.
      0 -> value as String
      else -> (value as TextFieldValue).text
    }
  // The box reads only the text, to tell whether the field is empty, which drives label placement
  // and whether the placeholder shows.
  TextFieldDefaults.TextFieldDecorationBox(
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
    colors = colors,
  )
}
