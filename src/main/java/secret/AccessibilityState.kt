/*
 * Mirrors the system accessibility and touch-exploration flags into Compose state: each listener
 * callback writes its matching field, so composables that read it recompose on each change.
 */
package secret

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AccessibilityState : AccessibilityManager.AccessibilityStateChangeListener, AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * Both fields start false until a callback reports otherwise.
     */
    val accessibilityEnabled: MutableState<Boolean> = mutableStateOf(false)
    val touchExplorationEnabled: MutableState<Boolean> = mutableStateOf(false)

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        accessibilityEnabled.value = enabled
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        touchExplorationEnabled.value = enabled
    }
}
