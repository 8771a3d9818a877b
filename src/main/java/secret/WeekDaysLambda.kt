/*
 * Composable that lays out one row of week-day labels: each entry of days becomes a centered
 * square cell of the minimum interactive size, and the cells are spread evenly across the full
 * width.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign

/**
 * Each pair's second element must be a String, or the cast for its label throws
 * ClassCastException; the whole pair is handed to WeekDaySemantics.
 */
class WeekDaysLambda(val days: ArrayList<Pair<*, *>>) {

    @Composable
    operator fun invoke() {
        // The row is at least one cell tall even when days is empty, so the layout keeps its
        // height with no labels.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = LocalMinimumInteractiveComponentSize.current)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (pair in days) {
                // The semantics block is remembered per day entry
                val semantics = remember(pair) {
                    // WeekDaySemantics is built from the pair and 0, and is rebuilt only when
                    // remember sees a different pair.
                    WeekDaySemantics(pair, 0)
                } as (SemanticsPropertyReceiver) -> Unit
                // clearAndSetSemantics drops the Text's own semantics, so accessibility services
                // see only what WeekDaySemantics sets for the cell.
                Box(
                    modifier = Modifier
                        .clearAndSetSemantics(semantics)
                        .size(
                            LocalMinimumInteractiveComponentSize.current,
                            LocalMinimumInteractiveComponentSize.current
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // wrapContentSize keeps the label at its natural size, so the Box's center
                    // alignment places it in the middle of the cell.
                    Text(
                        text = pair.second as String,
                        modifier = Modifier.wrapContentSize(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
