/*
 * Links pointer icon modifiers into a chain: each finds its parent through a modifier local and
 * publishes itself under the same key. onEnter walks up to the parent first, then sets this icon
 * only when no ancestor is overridden. onExit passes this icon again if it applied one, clears the
 * icon when there is no parent, or otherwise defers to the parent.
 */
package secret

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.a
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal

class PointerIconOverrideModifier(
    private var icon: PointerIcon,
    private val isRoot: Boolean,
    private var onSetIcon: (icon: PointerIcon?) -> Unit
) : PointerIcon, ModifierLocalProvider<PointerIconOverrideModifier?>, ModifierLocalConsumer {

    private var isEntered = false
    private var iconApplied = false

    private val parentState = mutableStateOf<PointerIconOverrideModifier?>(null)
    val parent: PointerIconOverrideModifier? get() = parentState.value

    override val key: ProvidableModifierLocal<PointerIconOverrideModifier?> = a

    override val value: PointerIconOverrideModifier? = this

    /**
     * True when this node or any ancestor is a root. For example, a non-root child under a root
     * parent counts as overridden.
     */
    val isOverridden: Boolean get() = isRoot || parent?.isOverridden == true

    fun onEnter() {
        isEntered = true
        parent?.onEnter()
        if (parent?.isOverridden != true) {
            onSetIcon(icon)
            iconApplied = true
        }
    }

    fun onExit() {
        isEntered = false
        if (iconApplied) {
            onSetIcon(icon)
        } else if (parent == null) {
            onSetIcon(null)
        } else {
            parent?.onExit()
        }
    }

    @Suppress("DEPRECATION")
    override fun onModifierLocalsUpdated(
        scope: ModifierLocalReadScope
    ) {
        val currentParent = parent
        parentState.value = with(scope) { a.current }
        // When the parent disappears, the node exits the old parent if its own icon was applied,
        // and routes later calls to EmptyPointerIconCallback.
        if (currentParent != null && parent == null) {
            if (iconApplied) {
                currentParent.onExit()
            }
            iconApplied = false
            onSetIcon = EmptyPointerIconCallback
        }
    }
}
