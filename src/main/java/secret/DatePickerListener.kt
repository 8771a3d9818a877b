/*
 * Turns a date picked in the dialog into two strings. The display form goes into the shared state
 * and the storage form goes to the callback.
 */
package secret

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DatePickerListener(
	private val mDate: MutableState<String>,
	private val formatterUi: DateTimeFormatter,
	private val saveFormatter: DateTimeFormatter, private val  onTextChanged: (String) -> Unit) :
	DatePickerDialog.OnDateSetListener {
	override fun onDateSet(
		view: DatePicker,
		year: Int,
		month: Int,
		dayOfMonth: Int,
	) {
		// The picker's month is zero-based
		mDate.value = LocalDate.of(year, month + 1, dayOfMonth).format(formatterUi)
		// The date is built again with the same +1 month shift, so both strings describe the same
		// day and differ only in their format.
		val dateToSave = LocalDate.of(year, month + 1, dayOfMonth).format(saveFormatter)
		onTextChanged(dateToSave)
	}
}
