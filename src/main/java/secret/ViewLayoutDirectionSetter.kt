/*
 * Copies a Compose layout direction onto the Android View held by a layout node, mapping Ltr and
 * Rtl to the matching View constants.
 */
package secret

import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.requireViewFactoryHolder

object ViewLayoutDirectionSetter : (LayoutNode, LayoutDirection) -> Unit {
    override fun invoke(layoutNode: LayoutNode, layoutDirection: LayoutDirection) {
        val view = layoutNode.requireViewFactoryHolder() as View
        // The when covers both LayoutDirection values, so it needs no else branch.
        view.layoutDirection = when (layoutDirection) {
            LayoutDirection.Ltr -> {
                View.LAYOUT_DIRECTION_LTR
            }

            LayoutDirection.Rtl -> {
                View.LAYOUT_DIRECTION_RTL
            }
        }
    }
}
