/*
 * Draws the rows of the payment history list: PaymentDetails for a loaded movement and
 * PaymentDetailsShimmer while the list is loading. Both use the same row padding, the same fixed
 * date-column width with end padding, and a closing light-gray divider, so the columns line up
 * when the shimmer rows give way to real ones. A missing date or description shows as empty text.
 */
package com.oblavan.payment.history.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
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
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.model.history.PaymentDataResponse

/**
 * One movement of the account statement: its date, its description cut to one line and its
 * amount. A negative amount (a payment) is drawn green, any other amount black.
 */
@Composable
fun PaymentDetails(paymentItem: PaymentDataResponse) {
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
            // The fixed width includes the end padding, so every row's description starts at the
            // same horizontal position whatever the date text is.
            Text(
                text = paymentItem.registryDate ?: "",
                modifier = Modifier
                    .width(decuple_internal_spacing_2)
                    .padding(end = monuple_internal_spacing_2),
                color = text_black,
                style = body2
            )
            // weight(1f) gives the description whatever width the date and amount leave, which
            // pushes the amount to the row's end; a long description is cut with an ellipsis after
            // one line instead of growing the row.
            Text(
                text = paymentItem.description ?: "",
                modifier = Modifier.weight(1f),
                color = text_black,
                style = body2,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A null amount becomes null here and getValueOrEmpty maps it to a number, so the sign
            // test below always has a value; the same price feeds both the text and the colour.
            val price = paymentItem.amount?.toDouble().getValueOrEmpty()
            // Example: an amount of -150.0 is drawn green, while 150.0 or 0.0 is drawn black; the
            // text itself is whatever getFormattedPrice makes of the signed value with the
            // secondary currency label.
            Text(
                text = getFormattedPrice(price, currencyLabel = CurrencyLabel.SECONDARY),
                modifier = Modifier.padding(start = monuple_internal_spacing_2),
                color = if (price < 0) text_success_green else text_black,
                style = body2,
                textAlign = TextAlign.End
            )
        }
        // The divider sits in the column, outside the row's horizontal padding, so it runs across
        // the whole column.
        Divider(thickness = xxs_stroke_width, color = light_gray)
    }
}

/**
 * The loading placeholder of one PaymentDetails row: date, description and amount as shimmer
 * bars laid out like the real row.
 */
@Composable
fun PaymentDetailsShimmer() {
    Column(verticalArrangement = Arrangement.Top) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = couple_internal_spacing,
                    vertical = monuple_large_internal_spacing
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same width and end padding as the real date text, so the visible bar is that width
            // minus the padding.
            ShimmerProvider.GetRoundedCornerShimmer(
                modifier = Modifier
                    .height(couple_internal_spacing)
                    .width(decuple_internal_spacing_2)
                    .padding(end = monuple_internal_spacing_2),
                cornerRadius = 8
            )
            // Takes the leftover width through weight, as the real description does.
            ShimmerProvider.GetRoundedCornerShimmer(
                modifier = Modifier
                    .height(couple_internal_spacing)
                    .weight(1f),
                cornerRadius = 8
            )
            // Unlike the real amount, whose width follows its text, this bar takes the same fixed
            // width as the date bar, with start padding instead.
            ShimmerProvider.GetRoundedCornerShimmer(
                modifier = Modifier
                    .height(couple_internal_spacing)
                    .width(decuple_internal_spacing_2)
                    .padding(start = monuple_internal_spacing_2),
                cornerRadius = 8
            )
        }
        // Same divider as the real row, so the placeholder rows are separated the same way.
        Divider(thickness = xxs_stroke_width, color = light_gray)
    }
}
