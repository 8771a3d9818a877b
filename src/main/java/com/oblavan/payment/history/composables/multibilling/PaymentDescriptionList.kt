/*
 * Renders a white, rounded card that lists charges, one row per entry, with the description on the
 * left and its formatted amount at the end. The caller's modifier is applied first, then the clip
 * and the fill. Rows are emitted in list order inside a plain Column, so every entry is composed
 * at once rather than lazily. The amount text comes from getFormattedPrice with the secondary
 * currency label.
 */
package com.oblavan.payment.history.composables.multibilling

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.util.CurrencyLabel
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.utils.valueOrEmpty
import com.oblavan.payment.model.history.FullDescriptionList

@Composable
fun PaymentDescriptionList(items: List<FullDescriptionList>, modifier: Modifier = Modifier) {
    // Clip comes before background so the white fill is cut to the rounded corners; in the reverse
    // order the fill would paint square corners. An empty list leaves the card with no rows.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(monuple_internal_spacing_2))
            .background(white), verticalArrangement = Arrangement.Top
    ) {
        for (item in items) {
            // SpaceBetween pushes the two texts to opposite ends, though the weighted description
            // already takes up the free space between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = monuple_internal_spacing_2,
                        top = monuple_internal_spacing,
                        end = half_internal_spacing,
                        bottom = monuple_internal_spacing
                    )
                    .semantics { },
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Weight 1f gives the description all the width the amount does not need, so long
                // text wraps here instead of pushing the amount off the row.
                Text(
                    text = item.description,
                    modifier = Modifier.weight(1f),
                    color = text_black,
                    style = body2
                )
                Spacer(modifier = Modifier.height(couple_internal_spacing))
                // Measured at its natural width once the weighted description is placed;
                // TextAlign.End only changes anything if the formatted price wraps onto more than
                // one line.
                Text(
                    text = getFormattedPrice(
                        item.amount, currencyLabel = CurrencyLabel.SECONDARY
                    ),
                    modifier = Modifier.alignByBaseline(),
                    color = text_black,
                    style = body2,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}
