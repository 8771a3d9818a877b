/*
 * Shows a title above a read-only outlined field, and tapping either one opens an Android date
 * dialog limited to a past range ending today. The chosen text lives in remembered state, and the
 * dialog is rebuilt with its limits and background on every recomposition. DatePickerListener
 * receives that state, both formats and the caller's callback.
 */
package biz.eltara.consultoras.yiro.ui.components

import android.app.DatePickerDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R
import secret.DatePickerListener
import secret.StringUtils
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@Composable
fun DatePickerInput(
    modifier: Modifier = Modifier,
    textTitle: String,
    date: String = "",
    isDark: Boolean = true,
    onTextChanged: (String) -> Unit
) {
    val colorTitle = if (isDark) slate_800 else white

    val mContext = LocalContext.current

    // The state is remembered without keys, so a later change to the date argument does not
    // replace the stored text.
    val mDate = remember { mutableStateOf(date) }
    // The stored text is parsed with this pattern, so a non-blank date that is not dd-MM-yyyy
    // makes LocalDate.parse throw.
    val mFormat = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    val mFormatSave = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val dateDefault = if (StringUtils.isBlank(mDate.value)) LocalDate.now()
    else LocalDate.parse(mDate.value, mFormat)
    // DatePickerDialog months are zero-based, so monthValue minus one is passed: March, value 3,
    // opens as month 2.
    val mDatePickerDialog = DatePickerDialog(
        mContext, R.style.DialogTheme, DatePickerListener(mDate, mFormat, mFormatSave, onTextChanged),
        dateDefault.year, dateDefault.monthValue.minus(1), dateDefault.dayOfMonth
    )

    // Solo se permiten fechas desde hace 3650 días hasta hoy.
    val fromDateMax = LocalDate.now()
    val fromBirthdate = fromDateMax.plusDays(-3650)
    val toBirthdate = fromDateMax.plusDays(0)
    // Both limits are midnight at the start of the day in the device time zone, converted to epoch
    // milliseconds.
    mDatePickerDialog.datePicker.minDate =
        fromBirthdate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    mDatePickerDialog.datePicker.maxDate =
        toBirthdate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    // The window can be null here, and the safe call then skips setting the background.
    mDatePickerDialog.window?.setBackgroundDrawable(
        AppCompatResources.getDrawable(mContext, R.drawable.bg_rounded_corner_yiro_sdk)
    )

    // The column and the field each open the dialog on click, because the field is disabled and
    // takes no typed input.
    Column(
        modifier = modifier.clickable(onClick = { mDatePickerDialog.show() }),
        verticalArrangement = Arrangement.Top
    ) {
        TextBody2(
            text = textTitle,
            modifier = Modifier.fillMaxWidth(), color = colorTitle,
        )
        // onValueChange forwards the stored text, not the incoming value, so the callback only
        // ever sees what the state already holds.
        OutlinedTextField(
            value = mDate.value.orEmpty(),
            onValueChange = { onTextChanged(mDate.value.orEmpty()) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .background(white, RoundedCornerShape(10.dp))
                .clickable(onClick = { mDatePickerDialog.show() }),
            enabled = false,
            readOnly = true,
            textStyle = typography.body2,
            trailingIcon = { Icon(imageVector = Icons.Filled.DateRange, contentDescription = null) },
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = slate_700,
                disabledTextColor = slate_700,
                backgroundColor = white,
                focusedBorderColor = fuchsiaBlue_300,
                unfocusedBorderColor = fuchsiaBlue_300,
                disabledBorderColor = fuchsiaBlue_300
            )
        )
    }
}
