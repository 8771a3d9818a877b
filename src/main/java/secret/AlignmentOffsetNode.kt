/*
 * Layout modifier node that spaces content from an alignment line, holding both distances as text
 * units and converting them to dp at measure time before handing measuring and placing to
 * alignmentLineOffsetMeasure.
 */
package secret

import androidx.compose.foundation.layout.alignmentLineOffsetMeasure
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

/** Offsets content from an alignment line by text-unit distances converted to dp. */
class AlignmentOffsetNode(
  var alignmentLine: AlignmentLine,
  var beforeOffset: TextUnit,
  var afterOffset: TextUnit,
) : Modifier.Node(), LayoutModifierNode {
  /**
   * An unspecified offset becomes Dp.Unspecified without conversion; a specified one goes through
   * the scope's density, which accepts only sp values. The three fields are read again on every
   * measure call.
   */
  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints,
  ): MeasureResult =
    alignmentLineOffsetMeasure(
      alignmentLine,
      if (!beforeOffset.isUnspecified) beforeOffset.toDp() else Dp.Unspecified,
      if (!afterOffset.isUnspecified) afterOffset.toDp() else Dp.Unspecified, measurable, constraints
    )
}
