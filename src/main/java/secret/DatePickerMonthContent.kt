/*
 * Lays out one calendar month as six rows of seven cells, with empty spacers for the cells before
 * the first day and after the last. Each real day cell works out its timestamp from the month's
 * start. It compares that timestamp with today and with the selected and range-end dates held in
 * the shared mutable states, and asks stateData whether the day falls in the selected range. Those
 * flags build the cell's accessibility description and drive Day, whose click passes the timestamp
 * to onDateClick.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.CalendarDate
import androidx.compose.material3.CalendarMonth
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.Day
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.StateData
import androidx.compose.material3.dayContentDescription
import androidx.compose.material3.formatWithSkeleton
import androidx.compose.material3.recommendedSizeForAccessibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerMonthContent(
    modifier: Modifier,
    month: CalendarMonth,
    date: CalendarDate,
    selectedDateState: MutableState<CalendarDate?>,
    rangeEndState: MutableState<CalendarDate?>,
    rangeMode: Boolean,
    dateFormatter: DatePickerFormatter,
    locale: Locale,
    onDateClick: (Long) -> Unit,
    colors: DatePickerColors,
    stateData: StateData,
    isDateSelectable: (Long) -> Boolean
) {
    // The height is fixed at six accessible cell heights to match the six rows that are always
    // emitted, so every month takes the same height.
    Column(
        modifier = Modifier.requiredHeight(recommendedSizeForAccessibility * 6).then(modifier),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        // This is a running cell index shared by both loops, from 0 to 41, not a day of the month.
        var day = 0
        repeat(6) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                repeat(7) {
                    // For example, if the month starts 3 cells into the week and has 30 days,
                    // cells 0 to 2 and 33 to 41 become spacers and cell 3 is the first day.
                    if (
                        (day < month.daysFromStartOfWeekToFirstOfMonth) ||
                        (day >= (month.daysFromStartOfWeekToFirstOfMonth + month.numberOfDays))
                    ) {
                        Spacer(
                            Modifier.requiredSize(
                                recommendedSizeForAccessibility,
                                recommendedSizeForAccessibility
                            )
                        )
                    } else {
                        // The day number is zero-based, so cell 3 in that example gives 0, and day
                        // number 4 gives startUtcTimeMillis plus 345600000.
                        val dayNumber = day - month.daysFromStartOfWeekToFirstOfMonth
                        // 86400000 ms per day
                        val dateTimestamp = dayNumber * 86400000L + month.startUtcTimeMillis
                        // The match is on exact milliseconds, so the cell counts as today only
                        // when date.utcTimeMillis lines up exactly with the month's start plus
                        // whole days.
                        val isToday = dateTimestamp == date.utcTimeMillis
                        val isSelected = selectedDateState.value?.utcTimeMillis == dateTimestamp
                        val isRangeEnd = rangeEndState.value?.utcTimeMillis == dateTimestamp
                        // The remember is keyed on mode and timestamp, so the derived range check
                        // is rebuilt when either changes, and otherwise it recomputes only when
                        // state read inside isDateInSelectedRange changes.
                        val inRange = remember(rangeMode, dateTimestamp) {
                            derivedStateOf {
                                stateData.isDateInSelectedRange(
                                    rangeMode,
                                    dateTimestamp
                                )
                            }
                        }
                        val text = dayContentDescription(
                            rangeMode,
                            isToday,
                            isSelected,
                            isRangeEnd,
                            inRange.value
                        )
                        val formattedDate = formatWithSkeleton(
                            dateTimestamp,
                            dateFormatter.selectedDateDescriptionSkeleton,
                            locale
                        )
                        // Without a status text the description is just the formatted date;
                        // otherwise it reads as the text, a comma, then the date.
                        val contentDescription =
                            if (text != null) text + ", " + formattedDate else formattedDate
                        Day(
                            Modifier,
                            isSelected || isRangeEnd,
                            {
                                onDateClick(dateTimestamp)
                            },
                            isSelected,
                            remember(dateTimestamp) {
                                isDateSelectable(
                                    dateTimestamp
                                )
                            },
                            isToday,
                            inRange.value,
                            contentDescription,
                            colors,
                            DayLabelLambda(dayNumber)
                        )
                    }
                    // The index advances for spacer cells too, which is what makes the
                    // first-of-month offset and the row wrapping line up.
                    day++
                }
            }
        }
    }
}
