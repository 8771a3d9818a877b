/*
 * Draws one month of a date picker's scrolling month list. The item index counts months forward
 * from a base month, using the calendar model in the shared state data. The month is wrapped in a
 * box as wide as the list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CalendarDate
import androidx.compose.material3.CalendarMonth
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.Month
import androidx.compose.material3.StateData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MonthListItemContent(
	private val stateData: StateData,
	private val month: CalendarMonth,
	private val onDateSelected: Function1<Long, Unit>,
	private val selectedDate: CalendarDate?,
	private val onDayClick: Function1<Long, Unit>,
	private val formatter: DatePickerFormatter,
	private val colors: DatePickerColors,
) {
	@Composable
	operator fun invoke(itemScope: LazyItemScope, index: Int) {
		// Index 0 is the base month itself, and index 2 is two months after it.
		val currentMonth = stateData.calendarModel.plusMonths(month, index)
		// fillParentMaxWidth is only available inside the item scope, so the modifier is built
		// within it.
		Box(
			with(itemScope) { Modifier.fillParentMaxWidth() }
		) {
			// The state data, both callbacks, formatter and colours are passed to Month unchanged.
			Month(
				currentMonth,
				onDateSelected,
				selectedDate,
				stateData,
				false,
				onDayClick,
				formatter,
				colors,
			)
		}
	}
}
