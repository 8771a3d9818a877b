package secret

import androidx.compose.ui.layout.OnRemeasuredModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.IntSize

class SizeChangedModifier(
    val onSizeChanged: (IntSize) -> Unit,
    inspectorInfo: InspectorInfo.() -> Unit,
) : InspectorValueInfo(inspectorInfo),
    OnRemeasuredModifier {
    /**
     * No measured size is negative, so this never matches and the first remeasure always reports.
     */
    private var lastSize = IntSize(Int.MIN_VALUE, Int.MIN_VALUE)

    override fun onRemeasured(size: IntSize) {
        if (lastSize != size) {
            onSizeChanged(size)
            lastSize = size
        }
    }

    /**
     * Equality and hash rest on the callback alone; inspector info is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeChangedModifier) return false
        return onSizeChanged == other.onSizeChanged
    }

    override fun hashCode(): Int = onSizeChanged.hashCode()
}
