/*
 * Draws one row of the multibilling movements list with the same layout as the payment history
 * rows: a fixed-width date column, a one-line concept that takes the leftover width, an
 * end-aligned amount and a light-gray divider below. Only the amount needs logic: the charge
 * decides whether the row is a credit, and that choice picks which field is shown, whether a minus
 * is prefixed and the colour.
 */
package com.oblavan.payment.history.composables.multibilling

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.decuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.util.CurrencyLabel
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.payment.model.history.TransactionList

/**
 * One multibilling movement: its date as "dd de MMM", its concept cut to one line and its amount.
 * A charge at or below zero is a credit: the credit amount is shown with a leading "-", in green.
 */
@Composable
fun PaymentItemMultibilling(transaction: TransactionList) {
    Column(
        modifier = Modifier.background(color = white),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = couple_internal_spacing,
                vertical = monuple_large_internal_spacing
            ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // formatDateMultibilling turns transaction.date into the shown text; the fixed width
            // with its end padding inside keeps concepts aligned from row to row.
            Text(
                modifier = Modifier
                    .width(decuple_internal_spacing_2)
                    .padding(end = monuple_internal_spacing_2),
                text = formatDateMultibilling(transaction.date),
                color = text_black,
                style = body2
            )
            Text(
                modifier = Modifier.weight(1f),
                text = transaction.concept,
                textAlign = TextAlign.Start,
                color = text_black,
                style = body2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A charge of exactly zero also counts as a credit. Example: charge 0.0 with credit
            // 250.0 shows "-" before the formatted 250.0 in green; charge 120.0 shows the
            // formatted 120.0 in black and ignores credit.
            val isCredit = transaction.charge <= 0
            val userAmount = if (isCredit) transaction.credit else transaction.charge
            val amount = getFormattedPrice(userAmount, currencyLabel = CurrencyLabel.SECONDARY)
            // The minus is prefixed to the formatted string; the number passed to
            // getFormattedPrice is never negated.
            Text(
                modifier = Modifier.padding(start = monuple_internal_spacing_2),
                text = if (isCredit) "-$amount" else amount,
                color = if (isCredit) text_success_green else text_black,
                style = body2,
                textAlign = TextAlign.End
            )
        }
        // Spans the whole column, outside the row's horizontal padding, separating this movement
        // from the next.
        Divider(color = light_gray, thickness = xxs_stroke_width)
    }
}
