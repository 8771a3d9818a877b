/*
 * Draws one row of a transaction history list inside a lazy list item, looking the transaction up
 * by index in the list the class holds. The index decides the shape: the first row has rounded top
 * corners and the last row has rounded bottom corners. Every row except the last ends with a
 * divider, so the rows read as one card. Each row shows a formatted date, a one-line concept and
 * an amount whose sign and color depend on the charge. The row's semantics come from
 * transaction_item_description(index).
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.decuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_gray_c5
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.capabilities.util.CurrencyLabel
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.history.composables.multibilling.formatDateMultibilling
import com.oblavan.payment.model.history.TransactionList

internal class TransactionItemContent(
    private val transactions: List<TransactionList>,
) {
    @Composable
    operator fun LazyItemScope.invoke(
        index: Int,
    ) {
        // The index must be in 0 until transactions.size, or the list access throws.
        val transaction = transactions[index]
        // With three items, index 0 gets rounded top corners and indices 1 and 2 get square ones.
        val topCorner = when (index) {
            0 -> monuple_internal_spacing
            else -> zero_internal_spacing
        }
        // With a single item, index 0 is also size - 1, so that row is rounded at both the top and
        // the bottom.
        val bottomCorner = when (index) {
            transactions.size - 1 -> monuple_internal_spacing
            else -> zero_internal_spacing
        }
        // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart in that order, so each
        // corner value is passed twice.
        Column(
            modifier = Modifier.background(
                color = white,
                shape = RoundedCornerShape(topCorner, topCorner, bottomCorner, bottomCorner),
            ),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = couple_internal_spacing,
                        vertical = monuple_large_internal_spacing,
                    )
                    .semantics {
                        transaction_item_description(index)
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The date column has a fixed width so the concepts line up across rows. A null
                // date reaches the formatter as an empty string.
                Text(
                    modifier = Modifier
                        .width(decuple_internal_spacing_2)
                        .padding(end = monuple_internal_spacing_2),
                    text = formatDateMultibilling(transaction.date.orEmpty()),
                    color = text_gray_c5,
                    style = body2,
                )
                // Weight 1 gives the concept all the space between the date and the amount. Long
                // text is cut to one ellipsized line.
                Text(
                    modifier = Modifier.weight(1f),
                    text = transaction.concept.orEmpty(),
                    textAlign = TextAlign.Start,
                    color = text_gray_c5,
                    style = body2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // After getValueOrEmpty, a charge at or below zero marks the row as a credit. For
                // example, charge 0 and credit 25 shows "-" plus the formatted 25 in green, while
                // charge 40 shows the formatted 40 in gray.
                val isCredit = transaction.charge.getValueOrEmpty() <= 0
                val userAmount = (if (isCredit) transaction.credit else transaction.charge).getValueOrEmpty()
                val amount = userAmount.getFormattedPrice(currencyLabel = CurrencyLabel.SECONDARY)
                Text(
                    modifier = Modifier.padding(
                        start = monuple_internal_spacing_2,
                    ),
                    text = if (isCredit) "-$amount" else amount,
                    color = if (isCredit) text_success_green else text_gray_c5,
                    style = body2,
                    textAlign = TextAlign.End,
                )
            }
            // The divider is skipped on the last row, so nothing is drawn under its rounded bottom
            // edge.
            if (index < transactions.size - 1) {
                Divider(
                    color = light_gray,
                    thickness = xxs_stroke_width,
                )
            }
        }
    }
}
