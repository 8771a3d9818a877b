/*
 * Picks one of five Material 3 button composables from an integer and passes the same ten
 * arguments to each one unchanged, so a caller can change button style at runtime through a single
 * call site. Only the chosen branch is in composition. When variant moves to another branch, the
 * old button's remembered state leaves composition, while the caller-owned interactionSource
 * carries over.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Shows a Material 3 button picked by [variant]: 0 filled, 1 elevated,
 * 2 filled tonal, 3 outlined, any other value a text button.
 */
@Composable
fun ButtonVariantComposable(
    variant: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    isEnabled: Boolean,
    shape: Shape,
    colors: ButtonColors,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    content: @Composable RowScope.() -> Unit
) {
    when (variant) {
        // Variant 0. The colors, elevation and border given here are used instead of each style's
        // own defaults, so variant alone does not set the look.
        0 -> Button(
            onClick = onClick,
            modifier = modifier,
            enabled = isEnabled,
            shape = shape,
            colors = colors,
            elevation = elevation,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content
        )
        // Variant 1. A null elevation is passed on as is, which the elevated style receives just
        // like the others.
        1 -> ElevatedButton(
            onClick = onClick,
            modifier = modifier,
            enabled = isEnabled,
            shape = shape,
            colors = colors,
            elevation = elevation,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content
        )
        // Variant 2 takes the same arguments, so its tonal look depends on the colors the caller
        // supplies.
        2 -> FilledTonalButton(
            onClick = onClick,
            modifier = modifier,
            enabled = isEnabled,
            shape = shape,
            colors = colors,
            elevation = elevation,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content
        )
        // Variant 3. Its border comes only from the border argument, so passing null draws no
        // outline.
        3 -> OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            enabled = isEnabled,
            shape = shape,
            colors = colors,
            elevation = elevation,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content
        )
        else -> TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = isEnabled,
            shape = shape,
            colors = colors,
            elevation = elevation,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content
        )
    }
}
