/*
 * Adds the platform set-progress accessibility action to an AccessibilityNodeInfoCompat, using the
 * action's own label, but only when the Compose semantics node is enabled and defines SetProgress;
 * otherwise the info is left untouched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.annotation.DoNotInline
import androidx.compose.ui.platform.enabled
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

// Relies on compose ui internals: the node's enabled check and its unmerged config.
object AccessibilityProgressHelper {

    @DoNotInline
    @JvmStatic
    fun  addProgressAction(info: AccessibilityNodeInfoCompat, semanticsNode: SemanticsNode) {
        if (semanticsNode.enabled()) {
            // Only the node's own unmerged config is read, so a SetProgress from merged
            // descendants adds nothing here.
            val setProgressAction = semanticsNode.unmergedConfig.getOrNull(SemanticsActions.SetProgress)
            if (setProgressAction != null) {
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        android.R.id.accessibilityActionSetProgress,
                        setProgressAction.label
                    )
                )
            }
        }
    }
}
