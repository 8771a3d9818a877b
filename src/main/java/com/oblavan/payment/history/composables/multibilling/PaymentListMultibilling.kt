/*
 * Shows a transaction section: a header row with a title and an underlined "send to my email"
 * link, then a lazily composed list with one PaymentItemMultibilling per transaction. User actions
 * leave this composable only through the userIntent callback, and the list items are given no
 * callback. The Row and the LazyColumn have no wrapping layout, so how they stack depends on the
 * parent that the caller places them in. A helper also turns "dd/MM/yyyy" strings into a
 * day-and-month label for display.
 */
package com.oblavan.payment.history.composables.multibilling

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.payment.history.intent.PaymentHistoryIntent
import com.oblavan.payment.model.history.TransactionList

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PaymentListMultibilling(
    items: List<TransactionList>,
    userIntent: (PaymentHistoryIntent) -> Unit
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ){
        // weight(1f) gives the title all width the link does not use, which pushes the link to the
        // end of the row.
        Text(
            modifier = Modifier
                .padding(bottom = monuple_internal_spacing)
                .weight(1f)
                .semantics {
                    // Exposes test tags as resource ids so UI automation tools can locate this
                    // node.
                    testTagsAsResourceId = true
                },
            text = "Movimientos",
            color = text_black,
            style = subtitle1
        )

        Text(
            text = "Enviar a mi correo",
            style = body2.copy(textDecoration = TextDecoration.Underline),
            color = text_black,
            modifier = Modifier
                .clickable {
                    // Each tap sends one SendEmail intent; what happens next is up to whoever
                    // handles userIntent.
                    userIntent(PaymentHistoryIntent.SendEmail)
                }
                .padding(top = 4.dp)
        )
    }

    LazyColumn(
        modifier = Modifier.padding(top = monuple_internal_spacing),
    ) {
        // Items are composed only as they scroll into view; each TransactionList is rendered by
        // PaymentItemMultibilling without any callback.
        items(items) { item ->
            PaymentItemMultibilling(item)
        }
    }

}

/**
 * Null and blank input skip parsing, and if parsing yields null the result is an empty string, so
 * callers can always show the value as is.
 */
fun formatDateMultibilling(dueDate: String?): String {
    val dateFormat = "dd/MM/yyyy"
    val localDate = dueDate
        ?.takeIf { it.isNotBlank() }
        ?.let { CommonUtils.parseStringToDate(it, dateFormat) }

    return if (localDate != null) {
        CommonUtils.formatDateToString(localDate, "dd 'de' MMM")
    } else {
        ""
    }
}
