/*
 * Modifier that reads the window insets already consumed by ancestor modifiers and passes them to
 * a callback, but only when they differ from the last value it saw.
 */
package secret

import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

class ConsumedWindowInsetsModifier2(
val block: (WindowInsets?) -> Unit,
inspectorInfo: InspectorInfo.() -> Unit
) : InspectorValueInfo(inspectorInfo), ModifierLocalConsumer {
/**
 * Last insets handed to the block; it starts null, so a first update that also reads null does not
 * call the block.
 */
var consumedInsets: WindowInsets? = null

override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    // Equality and hashCode use only the block, so inspector info never makes two instances
    // differ.
    return other is ConsumedWindowInsetsModifier2 && other.block == this.block
}

override fun hashCode(): Int {
    return this.block.hashCode()
}

override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
    val insets = with(scope) { ModifierLocalConsumedWindowInsets.current }
    // Only notify when the consumed insets actually change
    if (insets != this.consumedInsets) {
        this.consumedInsets = insets
        this.block.invoke(insets)
    }
}
}
