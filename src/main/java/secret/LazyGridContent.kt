/*
 * Passes a lazy grid's configuration straight to LazyGrid and adds no state or logic of its own.
 * Every parameter reaches LazyGrid unchanged and in the order it is declared here.
 */
package secret

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGrid
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/**
 * Because slots is a function of density and constraints, the grid's cell sizes can be worked out
 * from the space the grid receives when it is measured.
 */
@Composable
internal fun LazyGridContent(
    modifier: Modifier,
    state: LazyGridState,
    slots: Density.(Constraints) -> LazyGridSlots,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    isVertical: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: LazyGridScope.() -> Unit
) {
    // The arguments are positional, so their order must match LazyGrid's parameter list. The
    // adjacent Booleans reverseLayout and isVertical would still compile if swapped, but the
    // layout would silently change.
    LazyGrid(
        modifier,
        state,
        slots,
        contentPadding,
        reverseLayout,
        isVertical,
        flingBehavior,
        userScrollEnabled,
        verticalArrangement,
        horizontalArrangement,
        content,
    )
}
