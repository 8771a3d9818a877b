/*
 * Renders a scrollable list of pending debts: for each entry a row with its description, a
 * due-date label and an amount, an optional breakdown, and grouped warning banners.
 * PaymentMultibillingStatus gets each row's label and amount from formatDateMultibilling and its
 * due-soon check from isWithinThreeDaysBefore. Both compare against LocalDate.now(), so the same
 * data renders differently from day to day. A banner follows the last entry of each consecutive
 * run of matching entries and shows the run's total, summed by walking backward through the list.
 * Each entry's expanded flag lives in remembered state indexed like the items.
 */
package com.oblavan.payment.history.composables.multibilling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.error_light
import com.oblavan.capabilities.presentation.theme.warning_yellow_background
import com.oblavan.capabilities.presentation.theme.divider_color
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.CurrencyLabel
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.model.history.FullDescriptionList
import com.oblavan.payment.model.history.PendingDebtList

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import kotlin.math.abs

import secret.addSpacer

/**
 * Preview with three sample debts. Their due-date labels and banners depend on the date the
 * preview is rendered, because the formatting compares against today.
 */
@Preview
@Composable
fun PaymentMBPreview(modifier: Modifier = Modifier) {
    PaymentMultibillingStatus(items = listOf(
        PendingDebtList(
            "1 PEDIDO C04",
            "C04",
            true,
            fullDescription = listOf(
                FullDescriptionList(
                    "dasd",
                    123.12,
                )
            ),
            401.12,
            "11/02/2025",
            false
        ),
        PendingDebtList(
            "1 PEDIDO C04",
            "C04",
            true,
            fullDescription =
                listOf(
                    FullDescriptionList(
                        "dasd",
                        123.12,
                    )
                ),
            40.12,
            "11/02/2025",
            false
        ),
        PendingDebtList(
            "1  C04",
            "C04",
            false,
            fullDescription = listOf(
                FullDescriptionList(
                    "dasd",
                    123.12,
                )
            ),
            40.12,
            "11/02/2025",
            false
        )
    )
    )
}

@Composable
fun PaymentMultibillingStatus(items: List<PendingDebtList>) {
    // One expanded flag per item, all expanded at first
    val state = remember(items.size) { mutableStateOf(List(items.size) { true }) }
    LazyColumn(
        Modifier.padding(top = triple_internal_spacing)
    ) {
        // Each row is rebuilt from the item alone, except the banner totals, which read
        // neighbouring items by index.
        itemsIndexed(items) { index, item ->
            val (formattedDescription, formattedAmount) = formatDateMultibilling(
                item.dueDate,
                item.debtAmount
            )
            val isImmediateDueDate =
                isWithinThreeDaysBefore(item.dueDate)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // The left group takes weight 0.3 inside the outer Row. The amount's weight has
                // fill=false, so it only takes the width it needs up to its share.
                Row(
                    modifier = Modifier.weight(0.3f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Both branches show the description on one line. For non-order items it sits
                    // inside its own weighted Row.
                    if (!item.isOrder) {
                        Row(
                            modifier = Modifier.weight(0.4f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                item.description,
                                modifier = Modifier.weight(0.4f),
                                color = text_black,
                                textAlign = TextAlign.Start,
                                maxLines = 1,
                                style = subtitle2
                            )
                        }
                    } else {
                        Text(
                            item.description,
                            modifier = Modifier.weight(0.4f),
                            color = text_black,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = subtitle2
                        )
                    }
                    // The label is prefixed with "| " as a separator. It is red only for expired
                    // items, and it is empty when formatDateMultibilling returns no label.
                    Text(
                        "| $formattedDescription",
                        modifier = Modifier.weight(0.4f, false),
                        color = if (item.isExpire) text_error_red else text_black,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = body2,
                    )
                }
                Text(
                    formattedAmount,
                    modifier = Modifier.weight(0.1f, false),
                    color = text_black,
                    textAlign = TextAlign.End,
                    style = body2
                )
            }
            Spacer(modifier = Modifier.height(monuple_internal_spacing))
            // The breakdown appears only for non-order items whose expanded flag is set.
            if (!item.isOrder && state.value[index]) {
                PaymentDescriptionList(
                    item.fullDescription,
                    Modifier.fillMaxWidth()
                )
                addSpacer(Modifier)
            }

            // Banners are shown once, below the last item of a run of matching items
            if (item.isExpire) {
                val nextItem = items.getOrNull(index + 1)
                // A banner is drawn only at the end of a run. For isExpire values [true, true,
                // false], index 0 is skipped because the next item is expired, and index 1 draws
                // one banner.
                if (nextItem == null || !nextItem.isExpire) {
                    val lastOverdueIndex = index
                    var overdueTotal = item.debtAmount.getValueOrEmpty()

                    // Accumulate amounts for previous overdue items
                    var previousIndex = lastOverdueIndex - 1
                    // Walks back from the run's end while items stay expired, so the total covers
                    // the whole run. In the example above, the amounts of items 1 and 0 are
                    // summed.
                    while (previousIndex >= 0 && items[previousIndex].isExpire) {
                        overdueTotal += items[previousIndex].debtAmount.getValueOrEmpty()
                        previousIndex--
                    }

                    val formattedOverdueAmount =
                        getFormattedPrice(overdueTotal.getValueOrEmpty(), currencyLabel = CurrencyLabel.SECONDARY)

                    // The literal placeholder token is swapped for the formatted total. A $
                    // followed by a digit is not a Kotlin string template, so the token stays in
                    // the string as written.
                    val text =
                        " Tienes que pagar $250 cuanto antes para que puedas pasar pedido".replace(
                            "$250",
                            formattedOverdueAmount
                        )
                    PaymentStatusMultibilling(R.drawable.ic_red_alert, error_light, text)
                    addSpacer(Modifier)
                }
            } else if (isImmediateDueDate) {
                // A null next item gives a null date, which isWithinThreeDaysBefore treats as
                // false. The last item of the list therefore always closes a due-soon run.
                if (!isWithinThreeDaysBefore(items.getOrNull(index + 1)?.dueDate)) {
                    var dueTotal = item.debtAmount.getValueOrEmpty()
                    var previousIndex = index - 1
                    // Unlike the overdue loop, this one tests only the due-date window, not
                    // isExpire.
                    while (previousIndex >= 0 && isWithinThreeDaysBefore(items[previousIndex].dueDate)) {
                        dueTotal += items[previousIndex].debtAmount.getValueOrEmpty()
                        previousIndex--
                    }

                    val formattedDueAmount =
                        getFormattedPrice(dueTotal.getValueOrEmpty(), currencyLabel = CurrencyLabel.SECONDARY)

                    val text = "¡Falta poco! Paga a tiempo $2 para que puedas pasar tu siguiente pedido".replace(
                        "$2",
                        formattedDueAmount
                    )
                    PaymentStatusMultibilling(R.drawable.ic_clock, warning_yellow_background, text)
                    addSpacer(Modifier)
                }
            }

            Divider(thickness = xxs_stroke_width, color = divider_color)
            // Adds space between items but not after the last, so the list ends on a divider.
            if (index < items.size - 1) {
                addSpacer(Modifier)
            }
        }
    }
}

/**
 * Returns the due date label (empty when there is none) and the formatted amount.
 */
fun formatDateMultibilling(
    dueDate: String,
    amount: Double
): Pair<String, String> {
    // An empty string skips parsing. A null date from either path leads to the first branch below.
    val date = if (dueDate.isEmpty()) null else CommonUtils.parseStringToDate(dueDate, "dd/MM/yyyy")

    // Cases are checked in order. No date gives no label and a zero price. A zero amount gives no
    // label. A negative amount gives no label and "+ " before its absolute value, so -20.5 shows
    // as "+ " plus the formatted 20.5. A date before today gives the past-due label, and anything
    // else gives the upcoming label.
    val (descriptionFormat, formattedAmount) = when {
        date == null -> null to getFormattedPrice(0.0, currencyLabel = CurrencyLabel.SECONDARY)
        amount.getValueOrEmpty() == 0.0 -> null to getFormattedPrice(
            amount,
            currencyLabel = CurrencyLabel.SECONDARY
        )

        amount.getValueOrEmpty() < 0.0 -> null to "+ " +
            getFormattedPrice(abs(amount), currencyLabel = CurrencyLabel.SECONDARY)

        date.isBefore(LocalDate.now()) -> "Venció el %s" to
            getFormattedPrice(amount, currencyLabel = CurrencyLabel.SECONDARY)

        else -> "Vence el %s" to getFormattedPrice(amount, currencyLabel = CurrencyLabel.SECONDARY)
    }
    // A label format exists only when date is non-null, so %s is filled with the date in "d MMM."
    // form. With no format, the result is null, and orEmpty turns it into "".
    val formattedDescription = descriptionFormat?.format(
        date?.let {
            CommonUtils.formatDateToString(
                it,
                "d MMM."
            )
        }
    )
    return formattedDescription.orEmpty() to formattedAmount
}

/**
 * Returns true when the date is today or up to three days ahead.
 */
fun isWithinThreeDaysBefore(dateStr: String?): Boolean {
    if (dateStr.isNullOrBlank()) return false // Handle null or blank values

    return try {
        // Parse date without time
        val inputDate = LocalDate.parse(dateStr, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        val currentDate = LocalDate.now()

        // Due today or within the next three days
        val daysDifference = ChronoUnit.DAYS.between(currentDate, inputDate)
        daysDifference in 0..3
    } catch (e: Exception) {
        // Any exception from parsing gives false, so a malformed date never triggers a banner.
        false // Return false if there's a parsing error
    }
}
