/*
 * Holds two Compose date-picker callbacks. DateInputLambda handles each edit of a date text field.
 * It accepts only digit-only text no longer than the pattern and stores that text. Once the text
 * reaches the pattern length, it parses the text, stores the validator's result string and reports
 * the date only when that string is empty. listContentForMonths fills a lazy list with one
 * composable item per month in the calendar range. Each item is rendered by MonthListItemContent
 * with the same shared inputs.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CalendarDate
import androidx.compose.material3.CalendarMonth
import androidx.compose.material3.DateInputFormat
import androidx.compose.material3.DateInputValidator
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.StateData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import java.util.Locale

class DateInputLambda(
    private val format: DateInputFormat,
    private val state: MutableState<String>,
    private val onDateChanged: (CalendarDate?) -> Unit,
    private val data: StateData,
    private val dateInputValidator: DateInputValidator,
    private val year: Int,
    private val locale: Locale,
    private val textFieldState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(textFieldValue: TextFieldValue) {
        // Rejects edits longer than the pattern without delimiters. With an 8-character pattern, a
        // ninth digit is dropped and the field keeps its previous value.
        if (textFieldValue.text.length > format.patternWithoutDelimiters.length) return
        // Any non-digit character rejects the whole edit. Empty text passes, so clearing the field
        // is accepted.
        if (!textFieldValue.text.all { it.isDigit() }) return
        textFieldState.value = textFieldValue

        val date = textFieldValue.text.trim()
        // Given the length check above, this branch runs only when the entry exactly fills the
        // pattern. Shorter or empty text goes to the else branch, which clears the result and
        // reports null.
        if (date.isNotEmpty() &&
            date.length >= format.patternWithoutDelimiters.length
        ) {
            val parsedDate =
                data.calendarModel.parse(
                    date,
                    format.patternWithoutDelimiters
                )
            state.value =
                dateInputValidator.validate(
                    parsedDate,
                    year,
                    locale
                )
            // A non-empty validation result means the parsed date is withheld and null is reported
            // instead.
            onDateChanged.invoke(
                if (state.value.isEmpty()) {
                    parsedDate
                } else {
                    null
                }
            )
        } else {
            state.value = ""
            onDateChanged.invoke(null)
        }
    }
}

/**
 * Each month item receives the same data, selection, callbacks, formatter, colors and flags
 * without change.
 */
class listContentForMonths(
    private val data: StateData,
    private val displayedMonth: CalendarMonth,
    private val onDateSelectionChanged: (Long) -> Unit,
    private val selectedDate: CalendarDate,
    private val onMonthAction: (Long) -> Unit,
    private val formatter: DatePickerFormatter,
    private val colors: DatePickerColors,
    private val flags: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // One item per month in the calendar range.
        scope.items(
            data.totalMonthsInRange,
            itemContent = composableLambdaInstance(
                -65053693,
                true,
                MonthListItemContent(
                    data,
                    displayedMonth,
                    onDateSelectionChanged,
                    selectedDate,
                    onMonthAction,
                    formatter,
                    colors,
                    flags
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
