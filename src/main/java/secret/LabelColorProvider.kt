/*
 * Supplies a text field's label color for a given focus state by passing the enabled, focus and
 * interaction state to TextFieldColors.labelColor and returning the resolved color.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class LabelColorProvider(
    val changed: Int,
    val changedAux: Int,
    val interactionSource: InteractionSource,
    val colors: TextFieldColors,
    val enabled: Boolean,
    val hasFocus: Boolean
) : Lambda<Any>(3), Function3<Any, Any, Any, Any> {

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        var focusState = p1 as TextFieldFocusState
        var composer = p2 as Composer
        p3 as Int
        // The label counts as focused only when hasFocus is true and the state is anything other
        // than UnfocusedEmpty.
        val labelFocused = if (focusState == TextFieldFocusState.UnfocusedEmpty) {
            false
        } else {
            hasFocus
        }
        // Example: changed 0x30000000 shifts to 6 and stays 6 after "and 14"; changedAux 127 gives
        // (1016 and 896) = 896 and (127 and 7168) = 0, so the mask passed is 902.
        var changed = this.changed shr 27
        var changedAux = this.changedAux
        // carries the caller's change bits over to the matching parameters of labelColor
        return this.colors.labelColor(
            this.enabled, labelFocused, this.interactionSource,
            composer, (changed and 14 or (changedAux shl 3 and 896) or (changedAux and 7168))
        ).value
    }
}
