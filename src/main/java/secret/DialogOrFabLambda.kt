/*
 * Renders a Material AlertDialog for kind 0 and an ExtendedFloatingActionButton for any other
 * kind, both from one shared set of constructor arguments, so what each slot means depends on
 * kind. extraContent and config are untyped and are cast only during composition, so passing the
 * wrong type for the chosen kind throws a ClassCastException there.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

class DialogOrFabLambda(
    private val kind : Int,
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit,
    private val modifier: Modifier,
    private val secondaryContent: @Composable () -> Unit,
    private val extraContent: Any?,
    private val shape: Shape,
    private val containerColor: Color,
    private val contentColor: Color,
    private val config : Any?
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when(kind) {
            // Arguments are passed by position here, unlike the named ones below, so reordering
            // them changes which slot gets which content. extraContent must be a composable lambda
            // and config a DialogProperties.
            0 -> AlertDialog(
                onClick,
                content,
                modifier,
                secondaryContent,
                extraContent as @Composable () -> Unit,
                shape,
                containerColor,
                contentColor,
                config as DialogProperties
            )
            else -> {
                // Here content becomes the label text and secondaryContent the icon. extraContent
                // must be a MutableInteractionSource and config a FloatingActionButtonElevation.
                ExtendedFloatingActionButton(
                    onClick = onClick,
                    icon = secondaryContent,
                    text = content,
                    modifier = modifier,
                    interactionSource = extraContent as MutableInteractionSource,
                    shape = shape,
                    backgroundColor = containerColor,
                    contentColor = contentColor,
                    elevation = config as FloatingActionButtonElevation
                )
            }
        }
    }
}
