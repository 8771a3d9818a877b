/*
 * Draws an outlined text field container with the shared outlined-field colors, a rounded shape of
 * cornerRadiusLarge, and borders of 2.dp when focused and 1.dp when not. interactionSource
 * supplies the focus state the box reacts to. The call opts into the experimental Material 3 API
 * and must run inside a composition.
 */
package secret

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.reusableComponents.getOutlinedTextFieldColors
import com.oblavan.capabilities.presentation.theme.cornerRadiusLarge

internal class OutlinedFieldContainerLambda(
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val index: Int,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Both branches pass identical arguments, so index does not change what is drawn. The
        // enabled property is passed as isError, while the box's own enabled argument is fixed to
        // true.
        when (index) {
            0 -> OutlinedTextFieldDefaults.ContainerBox(
                enabled = true,
                isError = enabled,
                interactionSource = interactionSource,
                colors = getOutlinedTextFieldColors(),
                shape = RoundedCornerShape(cornerRadiusLarge),
                focusedBorderThickness = 2.dp,
                unfocusedBorderThickness = 1.dp,
            )

            else -> OutlinedTextFieldDefaults.ContainerBox(
                enabled = true,
                isError = enabled,
                interactionSource = interactionSource,
                colors = getOutlinedTextFieldColors(),
                shape = RoundedCornerShape(cornerRadiusLarge),
                focusedBorderThickness = 2.dp,
                unfocusedBorderThickness = 1.dp,
            )
        }
    }
}
