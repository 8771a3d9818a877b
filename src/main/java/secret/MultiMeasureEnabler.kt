/*
 * Sets the canMultiMeasure flag to true on whatever layout node it receives.
 */
package secret

import androidx.compose.ui.node.LayoutNode

internal object MultiMeasureEnabler : Function1<LayoutNode, Unit> {
  override fun invoke(node: LayoutNode) {
    node.canMultiMeasure = true
  }
}
