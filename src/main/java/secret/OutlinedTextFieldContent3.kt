/*
 * A composable container slot for an outlined text field that draws Material 3's default container
 * box from the stored enabled, error, interaction, colour and shape values.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

class OutlinedTextFieldContent3(
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val shape: Shape,
) : Function0<Unit> {
    /**
     * Arguments go in ContainerBox's positional order; enabled and isError are both Boolean, so
     * swapping them would still compile but draw the wrong state.
     */
    @Composable
    override fun invoke() {
        OutlinedTextFieldDefaults.ContainerBox(
            enabled,
            isError,
            interactionSource,
            colors,
            shape
        )
    }
}
