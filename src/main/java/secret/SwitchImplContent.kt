/*
 * Passes every argument, in the same order, straight to SwitchImpl, including the box scope as an
 * explicit first argument. semanticsModifier carries a Shape, while thumbShape, trackShape and
 * borderStroke carry Float values, and each one reaches SwitchImpl in the same position.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Shape

@Composable
internal fun SwitchImplContent(
    boxScope: BoxScope,
    checked: Boolean,
    enabled: Boolean,
    colors: SwitchColors,
    thumbValue: State<Float>,
    thumbContent: (@Composable () -> Unit)?,
    interactionSource: InteractionSource,
    semanticsModifier: Shape,
    thumbShape: Float,
    trackShape: Float,
    borderStroke: Float
) {
    SwitchImpl(
        boxScope,
        checked,
        enabled,
        colors,
        thumbValue,
        thumbContent,
        interactionSource,
        semanticsModifier,
        thumbShape,
        trackShape,
        borderStroke
    )
}
