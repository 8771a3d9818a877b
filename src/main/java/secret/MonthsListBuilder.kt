/*
 * Adds one lazy-list item for each month in the picker's range and draws each one through
 * MonthItemContent. Every parameter is passed on unchanged, together with the item's index as
 * monthOffset. As a result, all month items share the same state, list state, coroutine scope and
 * callbacks.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CalendarDate
import androidx.compose.material3.CalendarMonth
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.StateData

import kotlinx.coroutines.CoroutineScope

internal fun LazyListScope.MonthsListBuilder(
    state: StateData,
    calendarMonth: CalendarMonth,
    dateFormatter: DatePickerFormatter,
    colors: DatePickerColors,
    onDateSelected: (dateMillis: Long?) -> Unit,
    initialSelectedDate: CalendarDate,
    nextAvailableDate: (CalendarDate) -> Unit,
    providedYearRange: Int,
    listState: LazyListState,
    scope: CoroutineScope,
    modalString: String,
    todayDate: String,
) {

    // A range of zero months adds no items.
    items(state.totalMonthsInRange) { monthOffset ->
        MonthItemContent(
            state,
            calendarMonth,
            dateFormatter,
            colors,
            onDateSelected,
            initialSelectedDate,
            nextAvailableDate,
            providedYearRange,
            listState,
            scope,
            modalString,
            todayDate,
            monthOffset
        )
    }
}
