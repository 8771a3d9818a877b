/*
 * On every resume, copies the accessibility manager's current enabled and touch-exploration flags
 * into the shared state. It then registers that state as a listener so later changes reach it as
 * well.
 */
package secret

import android.view.accessibility.AccessibilityManager

import androidx.lifecycle.Lifecycle

class AccessibilityStateObserver(
    private val accessibilityState: AccessibilityState,
    private val accessibilityManager: AccessibilityManager
) : Function1<Lifecycle.Event, Unit> {
    override fun invoke(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            val enabled = accessibilityManager.isEnabled
            accessibilityState.accessibilityEnabled.value = enabled
            val touchExploration = accessibilityManager.isTouchExplorationEnabled
            accessibilityState.touchExplorationEnabled.value = touchExploration
            // The flags are read before the listeners are added, so the state holds current values
            // even if no change event follows.
            accessibilityManager.addTouchExplorationStateChangeListener(accessibilityState)
            accessibilityManager.addAccessibilityStateChangeListener(accessibilityState)
        }
    }
}
