/*
 * Layout modifier that makes a text field scroll horizontally. It lets the text measure wider than
 * the space allowed, caps the reported width at the constraints and hands placement to
 * TextFieldPlacementLambda. equals, hashCode and toString cover all four properties.
 */
package secret

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints

internal class HorizontalScrollLayoutModifier(
    private val scrollerPosition: TextFieldScrollerPosition,
    private val cursorOffset: Int,
    private val transformedText: TransformedText,
    private val textLayoutResultProvider: () -> TextLayoutResult?
) : LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // If the max intrinsic width at maxHeight fits under maxWidth, the given constraints are
        // kept. Otherwise maxWidth is lifted to Int.MAX_VALUE so the text measures at full width.
        // For example, text needing 500 in a 300 field measures at 500.
        val placeable =
            measurable.measure(if (measurable.maxIntrinsicWidth(constraints.maxHeight) < constraints.maxWidth) constraints else constraints.copy(
                maxWidth = Int.MAX_VALUE
            ))
        // The reported width is the measured width capped at maxWidth, so 500 measured in a 300
        // field yields 300. The placement block gets both the placeable and this width to handle
        // the overflow.
        val width = minOf(placeable.width, constraints.maxWidth)
        return layout(
            width = width,
            height = placeable.height,
            placementBlock = TextFieldPlacementLambda(
                measureScope = this,
                modifier = this@HorizontalScrollLayoutModifier,
                placeable = placeable,
                layoutWidth = width
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalScrollLayoutModifier) return false
        return scrollerPosition == other.scrollerPosition && cursorOffset == other.cursorOffset && transformedText == other.transformedText && textLayoutResultProvider == other.textLayoutResultProvider
    }

    override fun hashCode(): Int {
        // The hash mixes the fields in the same order equals compares them, each step multiplied
        // by 31.
        val result = scrollerPosition.hashCode() * 31
        val withOffset = HashCombiner.combine(cursorOffset, result, 31)
        return (transformedText.hashCode() + withOffset) * 31 + textLayoutResultProvider.hashCode()
    }

    override fun toString(): String {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')'
    }
}
