package secret

import androidx.compose.foundation.IndicationInstance
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Implementation of a [DrawModifier] which draws the indication for an interaction.
 */
class IndicationDrawModifier(private val indicationInstance: IndicationInstance) : DrawModifier {
    /**
     * drawIndication must call drawContent itself, because this modifier never draws the content
     * on its own.
     */
    override fun ContentDrawScope.draw() {
        with(indicationInstance) {
            drawIndication()
        }
    }
}
