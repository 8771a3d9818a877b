/*
 * Touch exploration listener that stores into the delegate's j field the list returned by calling
 * getEnabledAccessibilityServiceList on its f field.
 */
package secret

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

internal class TouchExplorationListener(val that: AndroidComposeViewAccessibilityDelegateCompat) :
    AccessibilityManager.TouchExplorationStateChangeListener {

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        // The enabled flag is ignored, so every toggle re-queries services across all feedback
        // types.
        that.j = that.f.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_ALL_MASK
        )
    }
}
