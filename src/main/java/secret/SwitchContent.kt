/*
 * Composable content object that draws the switch's internals inside a captured BoxScope,
 * forwarding checked, enabled, colors, thumb position and interaction source. thumbPosition is
 * passed as State, leaving its current value for SwitchImpl to read, while checked and enabled
 * stay fixed for this instance.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class SwitchContent(
    private val scope: BoxScope,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val colors: SwitchColors,
    private val thumbPosition: State<Float>,
    private val interactionSource: InteractionSource,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        scope.SwitchImpl(
            checked,
            enabled,
            colors,
            thumbPosition,
            interactionSource,
        )
    }
}
