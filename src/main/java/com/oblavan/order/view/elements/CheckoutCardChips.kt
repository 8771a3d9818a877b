/*
 * Draws two stateless label chips, each showing the caller's text with a fixed test tag. Apart
 * from the function names, they differ only in background colour, text colour and tag, so a
 * styling change made to one has to be repeated in the other.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.capabilities.presentation.theme.cornerRadiusXXLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.yellow

/**
 * Two chip-style labels:
 *
 * - [OfferExhaustedChip] — white text on an error-red pill.
 * - [StockUpdateChip] — black text on a yellow pill.
 *
 * Both use the `buttonXSmall` typography, a `cornerRadiusXXLarge` rounded shape and
 * the same horizontal/vertical padding pair; neither is clickable.
 */
@Composable
fun OfferExhaustedChip(
    offerExhaustedLabel: String
) {
    // The background is applied before the padding, so the pill covers the text and its padding.
    // There is no maxLines, so a long label wraps onto more lines inside the pill.
    Text(
        text = offerExhaustedLabel,
        modifier = Modifier
            .background(
                text_error_red,
                RoundedCornerShape(cornerRadiusXXLarge)
            )
            .padding(
                horizontal = horizontalSpacingMedium,
                vertical = verticalSpacingSmall
            )
            .semantics {
                // The tag is constant, so every chip of this kind on a screen has the same tag.
                testTag = "offer_exhausted_chip"
            },
        color = white,
        textAlign = TextAlign.Center,
        style = buttonXSmall
    )
}

@Composable
fun StockUpdateChip(
    updateStockLabel: String
) {
    // Same modifier order as the other chip: the yellow pill is drawn around the padded text, and
    // the label is used as given, with no check for empty text.
    Text(
        text = updateStockLabel,
        modifier = Modifier
            .background(yellow, RoundedCornerShape(cornerRadiusXXLarge))
            .padding(
                horizontal = horizontalSpacingMedium,
                vertical = verticalSpacingSmall
            )
            .semantics {
                // Constant tag shared by every stock-update chip.
                testTag = "stock_update_chip"
            },
        color = text_black,
        textAlign = TextAlign.Center,
        style = buttonXSmall
    )
}
