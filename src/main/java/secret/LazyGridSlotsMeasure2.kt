package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

internal class LazyGridSlotsMeasure2(
    private val contentPadding: PaddingValues,
    private val cells: GridCells,
    private val verticalArrangement: Arrangement.Vertical
) : Function2<Density, Constraints, LazyGridSlots> {
    override fun invoke(
        density: Density,
        constraints: Constraints
    ): LazyGridSlots {
        if (constraints.maxHeight == Int.MAX_VALUE) {
            throw IllegalArgumentException("LazyHorizontalGrid's height should be bound by parent.")
        } else {
            val height = constraints.maxHeight - with(density) {
                (contentPadding.calculateTopPadding() + contentPadding.calculateBottomPadding()).roundToPx()
            }
            val spacing = with(density) { verticalArrangement.spacing.roundToPx() }
            val size = with(cells) { density.calculateCrossAxisCellSizes(height, spacing) }.toIntArray()
            val positions = IntArray(size.size)
            with(verticalArrangement) { density.arrange(height, size, positions) }
            return LazyGridSlots(size, positions)
        }
    }
}
