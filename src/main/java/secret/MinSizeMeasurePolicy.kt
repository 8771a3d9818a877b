/*
 * Measure policy that ignores its children and sizes the layout to the smallest size the
 * constraints allow.
 */
package secret

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

private object MinSizeMeasurePolicy : MeasurePolicy {
  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
    // No child is measured or placed. For example, constraints with a 0x0 minimum give a
    // zero-sized layout.
    return layout(constraints.minWidth, constraints.minHeight) { }
  }
}
