/*
 * Renders one row of a payment history list inside a lazy list, as a white card segment showing
 * the date, description and signed amount. Consecutive rows join into one rounded card, because
 * only the first row rounds its top corners and only the last row rounds its bottom corners.
 * Dividers separate the rows. The caller passes the whole list and the index so that each row can
 * choose its own corners and divider.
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
import androidx.compose.ui.semantics.testTag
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
import com.oblavan.payment.model.history.PaymentDataResponse

@Composable
fun LazyItemScope.PaymentRowItem(
    paymentList: List<PaymentDataResponse>,
    index: Int
) {
    // index must lie within paymentList, or this throws IndexOutOfBoundsException.
    val paymentItem = paymentList[index]
    // With three rows, index 0 gets rounded top corners, index 2 gets rounded bottom corners and
    // index 1 stays square. A single row gets both.
    val cornerSize = if (index == 0) monuple_internal_spacing else zero_internal_spacing
    val bottomCornerSize =
        if (index == paymentList.size.minus(1)) monuple_internal_spacing else zero_internal_spacing
    Column(
        modifier = Modifier
            .background(
                color = white,
                shape = RoundedCornerShape(
                    topStart = cornerSize,
                    topEnd = cornerSize,
                    bottomEnd = bottomCornerSize,
                    bottomStart = bottomCornerSize
                )
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = couple_internal_spacing,
                    vertical = monuple_large_internal_spacing
                )
                .semantics {
                    // The test tag is the row index, so UI tests can find, for example, the first
                    // row by the tag "0".
                    testTag = index.toString()
                },
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The date column has a fixed width so descriptions line up across rows. A null date
            // shows as empty text.
            Text(
                text = paymentItem.registryDate ?: "",
                modifier = Modifier
                    .width(decuple_internal_spacing_2)
                    .padding(end = monuple_internal_spacing_2),
                color = text_gray_c5,
                style = body2
            )
            // weight(1f) lets the description fill the space left between the date and the amount,
            // cut to one line with an ellipsis.
            Text(
                text = paymentItem.description ?: "",
                modifier = Modifier.weight(1f),
                color = text_gray_c5,
                style = body2,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A null amount is resolved by getValueOrEmpty, so price is a non-null Double that can
            // be formatted and compared.
            val price = paymentItem.amount?.toDouble().getValueOrEmpty()
            // Negative amounts are drawn in the success green and all others in grey. For example,
            // -20.0 shows green and 0.0 shows grey.
            Text(
                text = getFormattedPrice(price, currencyLabel = CurrencyLabel.SECONDARY),
                modifier = Modifier.padding(start = monuple_internal_spacing_2),
                color = if (price < 0) text_success_green else text_gray_c5,
                style = body2,
                textAlign = TextAlign.End
            )
        }
        // The divider is left out after the last row so it does not cut across the card's rounded
        // bottom edge.
        if (index < paymentList.size - 1) {
            Divider(thickness = xxs_stroke_width, color = light_gray)
        }
    }
}
