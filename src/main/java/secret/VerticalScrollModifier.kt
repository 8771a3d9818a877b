/*
 * Layout modifier for a text field that scrolls vertically. It measures the text at its full
 * height, cuts the visible height down to the space it is given, and hands the placement to
 * TextFieldScrollPlacer. It supplies value-based equals and hashCode over all four properties, so
 * an instance built again from the same inputs compares equal.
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
import kotlin.math.min

class VerticalScrollModifier(
    val scrollerPosition: TextFieldScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutResult?,
) : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Removing the height limit lets the child report its full content height, which can
        // exceed the container.
        val placeable = measurable.measure(
            constraints.copy(maxHeight = Constraints.Infinity)
        )

        // Clamp the child's measured height to the incoming max height.
        val height = min(placeable.height, constraints.maxHeight)

        // Width comes from the child, and height is the clamped value. For example, a 500px child
        // with maxHeight 200 lays out at 200. When maxHeight is itself Infinity, the child's own
        // height is kept.
        return layout(
            width = placeable.width,
            height = height,
            placementBlock = TextFieldScrollPlacer(
                measureScope = this,
                verticalScrollModifier = this@VerticalScrollModifier,
                placeable = placeable,
                containerHeight = height
            )
        )
    }

    /**
     * Compares the same four properties that hashCode combines, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is VerticalScrollModifier &&
                scrollerPosition == other.scrollerPosition &&
                cursorOffset == other.cursorOffset &&
                transformedText == other.transformedText &&
                textLayoutResultProvider == other.textLayoutResultProvider
    }

    /**
     * Standard 31-multiplier combination. cursorOffset is added as its raw int value because it is
     * already an Int.
     */
    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerticalScrollLayoutModifier(" +
                "scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider" +
                ")"
    }
}
