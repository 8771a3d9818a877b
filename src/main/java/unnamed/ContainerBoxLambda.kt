/*
 * Builds the container composable for an outlined text field, drawing the Material 3 outlined
 * container box in one of three styles picked by variant. Every style uses the same input colours
 * and never shows the error state. Every style takes enabled from the selected state, which is
 * read inside the lambda, so the box recomposes when that state changes. The styles differ only in
 * corner radius and border thickness, and the focused and unfocused borders are always equal
 * within a style.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.reusableComponents.getOutlinedInputCountTextFieldColors
import com.oblavan.capabilities.presentation.theme.smm_corner_radius
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

@OptIn(ExperimentalMaterial3Api::class)
internal fun ContainerBoxLambda(
    selected: MutableState<Boolean>,
    interactionSource: MutableInteractionSource,
    variant: Int
): @Composable () -> Unit = {
    when (variant) {
        // Variant 0 uses the s corner radius with fixed 1 dp borders. DecorationBoxLambda asks for
        // this one.
        0 -> {
            OutlinedTextFieldDefaults.ContainerBox(
                enabled = selected.value,
                isError = false,
                interactionSource = interactionSource,
                colors = getOutlinedInputCountTextFieldColors(),
                shape = RoundedCornerShape(s_corner_radius),
                focusedBorderThickness = 1.dp,
                unfocusedBorderThickness = 1.dp
            )
        }
        // Variant 1 keeps the smm radius of the fallback style but sizes both borders from the
        // theme stroke width instead of a fixed 1 dp.
        1 -> {
            OutlinedTextFieldDefaults.ContainerBox(
                enabled = selected.value,
                isError = false,
                interactionSource = interactionSource,
                colors = getOutlinedInputCountTextFieldColors(),
                shape = RoundedCornerShape(smm_corner_radius),
                focusedBorderThickness = xxs_stroke_width,
                unfocusedBorderThickness  = xxs_stroke_width
            )
        }
        else -> {
            // Any variant other than 0 or 1, such as 2 or -1, gets the smm radius with fixed 1 dp
            // borders.
            OutlinedTextFieldDefaults.ContainerBox(
                enabled = selected.value,
                isError = false,
                interactionSource = interactionSource,
                colors = getOutlinedInputCountTextFieldColors(),
                shape = RoundedCornerShape(smm_corner_radius),
                focusedBorderThickness = 1.dp,
                unfocusedBorderThickness = 1.dp
            )
        }
    }
}
