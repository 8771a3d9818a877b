/*
 * Draws the outlined container box behind a text field, choosing colors, corner shape and border
 * widths by an integer variant. The enabled and error flags are read from MutableState on each
 * invoke, so a change to either recomposes the box, and the shared interaction source lets the box
 * follow the focus of the text field it belongs to. Variant 0 uses custom-tone colors, 1 a shape
 * rounded only at the bottom, 2 default borders, 3 to 8 one shared style, and any other value a
 * medium-radius style.
 */
package secret

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.reusableComponents.getTextFieldColors
import com.oblavan.capabilities.presentation.reusableComponents.getOutlinedTextFieldColors
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.getCustomToneOutlinedTextFieldColors
import com.oblavan.capabilities.presentation.theme.cornerRadiusLarge
import com.oblavan.capabilities.presentation.theme.cornerRadiusMedium
import com.oblavan.capabilities.presentation.theme.half_internal_spacing_2
import com.oblavan.order.view.elements.getCuvTextFieldOutlinedTextFieldColors

/**
 * Outlined text field container shared by several text fields. Each
 * variant picks its own colors, shape and border thickness.
 */
class TextFieldContainer(
    private val enabledState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val interactionSource: MutableInteractionSource,
    private val variant: Int,
) {
    /**
     * ContainerBox is an experimental Material 3 API, so this opt-in is needed to call it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Branches are checked in order; a value outside 0 to 8, such as 9 or -1, gets the else
        // style.
        when (variant) {
            // Same borders as variants 3 to 8, but with custom-tone colors.
            0 -> OutlinedTextFieldDefaults.ContainerBox(
                enabled = enabledState.value,
                isError = errorState.value,
                interactionSource = interactionSource,
                colors = getCustomToneOutlinedTextFieldColors(),
                shape =  RoundedCornerShape(cornerRadiusLarge) ,
                focusedBorderThickness = 2.dp,
                unfocusedBorderThickness = 1.dp
            )
            1 -> {
                // Top corners stay square and only the bottom two round by
                // half_internal_spacing_2.
                val topShape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = half_internal_spacing_2,
                    bottomEnd = half_internal_spacing_2
                )
                // Border stays 1 dp whether focused or not, so focus shows only through the
                // colors.
                OutlinedTextFieldDefaults.ContainerBox(
                    enabled = enabledState.value,
                    isError = errorState.value,
                    interactionSource = interactionSource,
                    colors = getOutlinedTextFieldColors(),
                    shape = topShape,
                    focusedBorderThickness = 1.dp,
                    unfocusedBorderThickness = 1.dp
                )
            }

            // Border thicknesses stay at their defaults here.
            2 -> OutlinedTextFieldDefaults.ContainerBox(
                enabled = enabledState.value,
                isError = errorState.value,
                interactionSource = interactionSource,
                colors = getTextFieldColors(),
                shape = RoundedCornerShape(cornerRadiusLarge)
            )

            // Six variants share this style: large radius, 2 dp border when focused, 1 dp
            // otherwise.
            3, 4, 5, 6, 7, 8 -> OutlinedTextFieldDefaults.ContainerBox(
                enabled = enabledState.value,
                isError = errorState.value,
                interactionSource = interactionSource,
                colors = getOutlinedTextFieldColors(),
                shape = RoundedCornerShape(cornerRadiusLarge),
                focusedBorderThickness = 2.dp,
                unfocusedBorderThickness = 1.dp
            )

            else -> OutlinedTextFieldDefaults.ContainerBox(
                enabled = enabledState.value,
                isError = errorState.value,
                interactionSource = interactionSource,
                colors = getCuvTextFieldOutlinedTextFieldColors(),
                shape = RoundedCornerShape(cornerRadiusMedium),
                focusedBorderThickness = 1.dp,
                unfocusedBorderThickness = 1.dp
            )
        }
    }
}
