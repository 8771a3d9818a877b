/*
 * Adapts two floating action button APIs to positional lambdas: one draws the Material
 * FloatingActionButton, the other the Material 3 extended button. Both only forward their
 * arguments, so each lambda type's parameter order is the contract callers must follow, and the
 * two orders differ, with interactionSource third in one and seventh in the other. The two
 * elevation types come from different libraries and can't be swapped, so the Material 3 one is
 * imported under an alias.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonElevation as Material3FloatingActionButtonElevation
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.foundation.layout.RowScope

/**
 * containerColor is passed as backgroundColor, which is the Material name for the same slot.
 */
private val FabLambda:
    @Composable
    (
        onClick: () -> Unit,
        modifier: Modifier,
        interactionSource: MutableInteractionSource,
        shape: Shape,
        containerColor: Color,
        contentColor: Color,
        elevation: FloatingActionButtonElevation,
        content: @Composable () -> Unit
    ) -> Unit = { onClick, modifier, interactionSource, shape, containerColor, contentColor, elevation, content ->
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        interactionSource = interactionSource,
        shape = shape,
        backgroundColor = containerColor,
        contentColor = contentColor,
        elevation = elevation,
        content = content
    )
}

private val ExtendedFabLambda:
    @Composable
    (
        onClick: () -> Unit,
        modifier: Modifier,
        shape: Shape,
        containerColor: Color,
        contentColor: Color,
        elevation: Material3FloatingActionButtonElevation,
        interactionSource: MutableInteractionSource,
        content: @Composable RowScope.() -> Unit
    ) -> Unit =
    { onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content ->
        ExtendedFloatingActionButton(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            containerColor = containerColor,
            contentColor = contentColor,
            elevation = elevation,
            interactionSource = interactionSource,
        ) {
            // The Material 3 button gives its content a RowScope receiver, and this call passes it
            // on so the content lays itself out in that row.
            content()
        }
    }
