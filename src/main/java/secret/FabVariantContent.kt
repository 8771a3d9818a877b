/*
 * Chooses one of three material3 floating action button sizes from an integer and forwards every
 * other argument, including the content slot, unchanged to the chosen button.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.LargeFloatingActionButton
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@Composable
fun FabVariantContent(
    variant: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    elevation: FloatingActionButtonElevation,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit,
) {
    // Mapping: 0 gives the standard button, 1 the large one, and any other value, such as 2 or -1,
    // falls through to the small one.
    when (variant) {
        // All three branches pass the same eight arguments, so a new parameter has to be added to
        // each call for the sizes to behave alike.
        0 -> FloatingActionButton(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            containerColor = containerColor,
            contentColor = contentColor,
            elevation = elevation,
            interactionSource = interactionSource,
            content = content
        )

        // Only the button size differs from the standard branch; styling and interaction arguments
        // are identical.
        1 -> LargeFloatingActionButton(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            containerColor = containerColor,
            contentColor = contentColor,
            elevation = elevation,
            interactionSource = interactionSource,
            content = content
        )

        else -> SmallFloatingActionButton(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            containerColor = containerColor,
            contentColor = contentColor,
            elevation = elevation,
            interactionSource = interactionSource,
            content = content
        )
    }
}
