/*
 * A modifier node whose focus eligibility follows the input mode read from the composition local.
 * Keyboard or other non-touch modes allow focus, and touch mode blocks it.
 */
package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalInputModeManager

class NonTouchFocusNode : Modifier.Node(), CompositionLocalConsumerModifierNode,
    FocusPropertiesModifierNode {
    // Focusable unless the input mode is touch
    override fun applyFocusProperties(focusProperties: FocusProperties) {
        // The input mode is read afresh each time focus properties are applied, so switching
        // between touch and keyboard changes canFocus without rebuilding the node.
        focusProperties.canFocus = currentValueOf(
            LocalInputModeManager
        ).inputMode != InputMode.Touch
    }
}
