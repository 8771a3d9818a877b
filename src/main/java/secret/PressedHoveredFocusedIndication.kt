/*
 * Covers the drawn content with black whose opacity depends on pressed, hovered or focused state.
 */
package secret

import androidx.compose.foundation.IndicationInstance
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** A [IndicationInstance] for [Indication] implementations that need different visuals for
 * pressed, hovered, and focused states. */
private class PressedHoveredFocusedIndication(
    private val isPressed: State<Boolean>,
    private val isHovered: State<Boolean>,
    private val isFocused: State<Boolean>
) : androidx.compose.foundation.IndicationInstance {
    override fun ContentDrawScope.drawIndication() {
        // Content is drawn first so that the overlay sits on top of it.
        drawContent()
        // Pressed takes priority and gives 30% black, hovered or focused gives 10%, and with none
        // of them nothing extra is drawn.
        when {
            isPressed.value -> drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
            isHovered.value || isFocused.value ->
                drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
