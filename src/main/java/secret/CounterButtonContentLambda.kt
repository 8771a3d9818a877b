/*
 * Draws the outlined container behind a counter input in one of two looks chosen by mode. Both
 * looks use the same thin border width and the same caller-owned interaction source, which lets
 * focus and press state drive the border.
 */
package secret

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.getOutlinedInputCountTextFieldColors
import com.oblavan.capabilities.presentation.theme.cornerRadiusLarge
import com.oblavan.capabilities.presentation.theme.outline_black
import com.oblavan.capabilities.presentation.theme.smm_corner_radius
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

/**
 * mode is compared only with zero: 0 gives the editable look, and any other value, such as 1 or
 * -1, gives the read-only look.
 */
class CounterButtonContentLambda(
  private val mode: Int,
  private val interactionSource: MutableInteractionSource
) {
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  operator fun invoke() {
    // The enabled box uses the shared count colors and large corners. The disabled box sets only
    // the disabled border colour to outline_black, because a disabled container draws its border
    // in disabled colours.
    when (mode) {
      // Focused and unfocused widths are equal, so focus changes the border colour but not its
      // thickness.
      0 ->
        OutlinedTextFieldDefaults.ContainerBox(
          enabled = true,
          isError = false,
          interactionSource = interactionSource,
          colors = getOutlinedInputCountTextFieldColors(),
          shape = RoundedCornerShape(cornerRadiusLarge),
          focusedBorderThickness = xxs_stroke_width,
          unfocusedBorderThickness = xxs_stroke_width
        )

      else ->
        OutlinedTextFieldDefaults.ContainerBox(
          enabled = false,
          isError = false,
          interactionSource = interactionSource,
          colors =
            OutlinedTextFieldDefaults.colors(
              disabledBorderColor = outline_black
            ),
          shape = RoundedCornerShape(smm_corner_radius),
          focusedBorderThickness = xxs_stroke_width,
          unfocusedBorderThickness = xxs_stroke_width
        )
    }
  }
}
