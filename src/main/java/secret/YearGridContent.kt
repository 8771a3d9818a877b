/*
 * Fills a date picker's lazy year grid with one YearGridItem per year in stateData's yearRange.
 * Every cell gets the same captured state, colors, grid state, coroutine scope, callback and
 * descriptions, and differs only by its position.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.StateData
import kotlinx.coroutines.CoroutineScope

internal class YearGridContent(
    private val stateData: StateData,
    private val currentYear: Int,
    private val displayedYear: Int,
    private val onYearSelected: (Int) -> Unit,
    private val changedFlags: Int,
    private val colors: DatePickerColors,
    private val gridState: LazyGridState,
    private val coroutineScope: CoroutineScope,
    private val calendarYearContentDescription: String,
    private val selectYearContentDescription: String
) : (LazyGridScope) -> Unit {

    override operator fun invoke(scope: LazyGridScope) {
        with(scope) {
            // The item lambda receives a zero-based position, not a year value. A range of
            // 1900..2100 gives 201 items, numbered 0 to 200. count() walks the range to find its
            // size.
            items(stateData.yearRange.count()) {
                YearGridItem(
                    it,
                    stateData,
                    currentYear,
                    displayedYear,
                    onYearSelected,
                    changedFlags,
                    colors,
                    gridState,
                    coroutineScope,
                    calendarYearContentDescription,
                    selectYearContentDescription
                )
            }
        }
    }
}
