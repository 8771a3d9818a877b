/*
 * Measures the children through the shared Measurer, using the constraint set and flags, and sizes
 * the layout to the result. Children are then placed by ConstraintLayoutPlacement with that same
 * measurer.
 */
package secret

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer

// Measures the children with the constraint set and places them through the measurer.
internal class ConstraintMeasurePolicy2(
  private val measurer: Measurer,
  private val constraintSet: ConstraintSet,
  private val layoutFlags: Int
)
: MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // The MeasureScope itself and its layoutDirection are passed in, so the measurer solves for
    // the scope's current direction.
    val intSize: IntSize = measurer.performMeasure(
      constraints,
      layoutDirection,
      constraintSet, measurables,
      layoutFlags, this
    );
    // Placement reuses the measurer and measurables, so it relies on performMeasure having run
    // first.
    return layout(
      intSize.width, intSize.height,
      placementBlock = ConstraintLayoutPlacement(measurer, measurables, 1)
    );
  }

}
