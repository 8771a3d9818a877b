/*
 * Composable that forwards its stored modifier, content slots, enabled flag, animation progress
 * and content padding unchanged to TextFieldLayout.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.TextFieldLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Label, placeholder and icon slots may be null and are forwarded as they are; only placeholder
 * receives a Modifier.
 */
class TextFieldLayoutLambda(
  private val modifier: Modifier,
  private val textField: @Composable () -> Unit,
  private val label: @Composable (() -> Unit)?,
  private val placeholder: @Composable ((Modifier) -> Unit)?,
  private val leadingIcon: @Composable (() -> Unit)?,
  private val trailingIcon: @Composable (() -> Unit)?,
  private val enabled: Boolean,
  private val animationProgress: Float,
  private val contentPadding: PaddingValues,
) {
  @Composable
  operator fun invoke() {
    // Arguments are positional, so their order must match TextFieldLayout's parameter order.
    TextFieldLayout(
      modifier,
      textField,
      label,
      placeholder,
      leadingIcon,
      trailingIcon,
      enabled,
      animationProgress,
      contentPadding,
    )
  }
}
