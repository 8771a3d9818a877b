/*
 * Forwards every parameter, unchanged and in the same order, to AppButtonWithIcon, so it draws
 * exactly what that button draws.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon

@Composable
private fun AppButtonWithIconContent2(
    modifier: Modifier,
    text: String,
    variant: Int,
    isPrimary: Boolean,
    isFullWidth: Boolean,
    startColor: Color,
    endColor: Color,
    pressedState: MutableState<Boolean>,
    cornerRadius: Dp,
    contentDescription: String,
    onClick: () -> Unit,
) {
    // Arguments are passed by position, so their order must match AppButtonWithIcon's parameters,
    // or same-typed values such as startColor and endColor get swapped silently.
    AppButtonWithIcon(
        modifier,
        text,
        variant,
        isPrimary,
        isFullWidth,
        startColor,
        endColor,
        pressedState,
        cornerRadius,
        contentDescription,
        onClick
    )
}
