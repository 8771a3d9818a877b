/*
 * Turns the paging semantics of a Compose node into platform accessibility actions, so a screen
 * reader can offer page up, down, left and right on it. Only the node's unmerged configuration is
 * read, and every action found keeps the label set on its semantics action.
 */
package secret

import androidx.annotation.DoNotInline
import androidx.compose.ui.platform.enabled
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Adds the page up/down/left/right accessibility actions of an enabled semantics node.
 */
object AccessibilityPageActions {
    @JvmStatic
    @DoNotInline
    fun addPageActions(info: AccessibilityNodeInfoCompat, semanticsNode: SemanticsNode) {
        with(semanticsNode) {
            // A disabled node gets none of the four actions, even when its configuration defines
            // them.
            if (enabled()) {
                // The key is looked up again inside, so the !! holds because the same config was
                // just checked; the label may be null and is passed on as it is.
                if (unmergedConfig.getOrNull(SemanticsActions.pageUp) != null) {
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            android.R.id.accessibilityActionPageUp,
                            unmergedConfig.getOrNull(SemanticsActions.pageUp)!!.label
                        )
                    )
                }
                if (unmergedConfig.getOrNull(SemanticsActions.pageDown) != null) {
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            android.R.id.accessibilityActionPageDown,
                            unmergedConfig.getOrNull(SemanticsActions.pageDown)!!.label
                        )
                    )
                }
                if (unmergedConfig.getOrNull(SemanticsActions.pageLeft) != null) {
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            android.R.id.accessibilityActionPageLeft,
                            unmergedConfig.getOrNull(SemanticsActions.pageLeft)!!.label
                        )
                    )
                }
                if (unmergedConfig.getOrNull(SemanticsActions.pageRight) != null) {
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            android.R.id.accessibilityActionPageRight,
                            unmergedConfig.getOrNull(SemanticsActions.pageRight)!!.label
                        )
                    )
                }
            }
        }
    }
}
