/*
 * Keeps the delegate's list of enabled accessibility services in step with the system
 * accessibility switch.
 */
package secret

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

class AccessibilityStateUpdater(
    private val delegate: AndroidComposeViewAccessibilityDelegateCompat
) : AccessibilityManager.AccessibilityStateChangeListener {
    override fun onAccessibilityStateChanged(enabled: Boolean) {
        delegate.enabledServices = if (enabled) {
            // On enable, it asks for services of every feedback type; on disable, the list is
            // cleared instead of queried.
            delegate.accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
        } else {
            emptyList()
        }
    }
}
