/*
 * Lays out a fixed sample of one product line as a card. Its left group holds a grey square and
 * two text lines, and the price is pushed to the far end. None of the shown values come from
 * parameters, so every call draws the same card. The preview function renders it for design-time
 * inspection.
 */
package com.oblavan.notification.view.element

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.theme.cornerRadiusSmall
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.internalSpacingSmall
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium

/**
 * One product line of the order message: a grey image placeholder, the product's name and
 * quantity, and its price at the end. Like the rest of MessageScreen, the values are fixed.
 */
@Composable
fun NotificationProductCard() {
    // SpaceBetween places the image-and-text group at the start and the price at the end, and the
    // gap between them grows with the available width. Both children are centred vertically in the
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = verticalSpacingMedium, bottom = verticalSpacingMedium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This 56 dp light-grey square with small rounded corners stands where a product image
            // would be. It has no content of its own.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .background(color = light_gray, shape = RoundedCornerShape(cornerRadiusSmall))
            )

            // A horizontal gap keeps the text from touching the square.
            Spacer(modifier = Modifier.width(horizontalSpacingMedium))

            Column {
                // The product name uses subtitle3, the same style as the price, so both lines of
                // emphasis match.
                Text(
                    text = "Producto",
                    style = subtitle3
                )

                // A small vertical gap separates the name from the quantity line.
                Spacer(modifier = Modifier.height(internalSpacingSmall))

                Text(
                    text = "Cantidad: 1",
                    style = subtitle2
                )
            }
        }

        // As the Row's last child, the price lands at the end edge because of SpaceBetween.
        Text(
            text = "S/ 300.00",
            style = subtitle3
        )
    }
}

/**
 * Preview of [NotificationProductCard].
 */
@Preview
@Composable
fun NotificationProductCardPreview() {
    // The preview calls the card with no arguments, exactly as the real screen would.
    NotificationProductCard()
}
