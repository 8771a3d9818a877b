/*
 * Computes the label color for a decoration box by calling TextFieldColors.labelColor with the
 * captured enabled, error and interaction state inside its own replaceable group. The LabelPhase
 * argument is not read, so every phase gets the same color for the same state.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

class TextFieldLabelColorLambda(
    val colors: TextFieldColors,
    val enabled: Boolean,
    val isError: Boolean,
    val interactionSource: InteractionSource,
    val changed: Int,
) : Lambda<Color>(3), Function3<LabelPhase, Composer, Int, Color> {

    override fun invoke(state: LabelPhase, composer: Composer, intValue: Int): Color {
        composer.startReplaceableGroup(-502832279)
        if (isTraceInProgress()) {
            traceEventStart(
                -502832279,
                intValue,
                -1,
                "androidx.compose.material3.CommonDecorationBox.<anonymous> (TextFieldImpl.kt:92)"
            )
        }

        // Moves the caller's change flags into the slots of the label color call.
        val shifted = changed shr 6
        // For example, with changed 0x1C0, shifted is 7, and the three masks give 0, 6 and 0.
        // Since changed shr 9 is 0, the flags passed are 6.
        val color = colors.labelColor(
            enabled,
            isError,
            interactionSource,
            composer,
            (shifted and 0x380) or ((shifted and 0xe) or (shifted and 0x70)) or ((changed shr 9) and 0x1c00)
        ).value
        if (isTraceInProgress()) {
            traceEventEnd()
        }

        // The color is read before the group closes, so the start at entry always has a matching
        // end before the return.
        composer.endReplaceableGroup()
        return color
    }
}
