/*
 * Draws a Compose card for a product that is out of stock, choosing between two layouts by whether
 * an image URL was given. Without a URL it stacks the title, the price and a warning row, all
 * centred, inside a full-width white rounded box. With a URL it puts a greyscale thumbnail to the
 * left of a column holding the same three items. The card keeps no state of its own, so each
 * recomposition redraws it entirely from the three parameters.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.White
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.cornerRadiusSmall
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.duodecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.horizontalSpacingXSmall
import com.oblavan.capabilities.presentation.theme.internalSpacingLarge
import com.oblavan.capabilities.presentation.theme.internalSpacingXSmall
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.utils.getValueOrEmpty

/**
 * The opt-ins are required because GlideImage, its placeholder helper and testTagsAsResourceId are
 * marked experimental by their libraries, and without them those calls do not compile.
 */
@OptIn(ExperimentalGlideComposeApi::class, ExperimentalComposeUiApi::class)
@Composable
fun StockOutProductCard(imageUrl: String?, title: String?, price: Double?) {
    // Only a null URL drops the image; an empty string still takes the image branch and is handed
    // to Glide.
    if (imageUrl == null) {
        // fillMaxWidth stretches the card across its parent, so the centred alignment below places
        // the texts in the middle of the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(White, RoundedCornerShape(horizontalSpacingMedium))
                .padding(horizontal = horizontalSpacingLarge, vertical = horizontalSpacingLarge)
                .semantics { testTagsAsResourceId = true },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title and price share a light grey extra-bold body2 style, and textAlign centres
            // each wrapped line within the text block, which the column's horizontal alignment
            // alone would not do.
            Text(
                text = getValueOrEmpty(title),
                style = body2.copy(
                    color = text_light_grey,
                    fontWeight = FontWeight.ExtraBold
                ),
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                textAlign = TextAlign.Center
            )
            // The title and price are separated by internalSpacingXSmall, whereas the image layout
            // uses horizontalSpacingXSmall at the same spot.
            Spacer(
                modifier = Modifier.height(internalSpacingXSmall)
            )
            Text(
                text = getFormattedPrice(price),
                style = body2.copy(
                    color = text_light_grey,
                    fontWeight = FontWeight.ExtraBold
                ),
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                textAlign = TextAlign.Center
            )
            // The gap before the warning is internalSpacingLarge, whereas the image layout uses
            // horizontalSpacingMedium at this point.
            Spacer(modifier = Modifier.height(internalSpacingLarge))
            // The warning row keeps its natural width, so the column's centre alignment centres
            // the icon and the message together as one unit.
            Row {
                // The icon is tinted primary, the same colour as the message text beside it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_warning),
                    contentDescription = "Suggested Replacement Card Error Icon",
                    modifier = Modifier
                        .size(couple_large_internal_spacing)
                        .semantics { testTagsAsResourceId = true },
                    tint = primary
                )
                Spacer(
                    modifier = Modifier.width(horizontalSpacingSmall)
                )
                // The message is a fixed Spanish string rather than a string resource, so it
                // appears unchanged whatever the device locale.
                Text(
                    "No hay stock disponible",
                    style = subtitle3.copy(
                        color = primary
                    ),
                    modifier = Modifier.semantics { testTagsAsResourceId = true }
                )
            }
        }
    } else {
        // Unlike the first branch, this column has no fillMaxWidth, so the card is only as wide as
        // its content within the parent's limits.
        Column(
            modifier = Modifier
                .background(White, RoundedCornerShape(horizontalSpacingMedium))
                .padding(horizontal = horizontalSpacingLarge, vertical = horizontalSpacingLarge)
                .semantics { testTagsAsResourceId = true }
        ) {
            Row {
                // Loading and failure show the same mock drawable, so a URL that never loads
                // leaves the placeholder in view with no distinct error image. ContentScale.Crop
                // fills the square thumbnail and cuts off whatever overflows the image's aspect
                // ratio.
                GlideImage(
                    imageUrl,
                    "Suggested Replacement Card Image",
                    modifier = Modifier
                        .size(duodecuple_internal_spacing)
                        .border(strokeWidthSmall, off_white, RoundedCornerShape(cornerRadiusSmall))
                        .semantics { testTagsAsResourceId = true },
                    contentScale = ContentScale.Crop,
                    // Render the product image in grayscale
                    colorFilter = ColorFilter.colorMatrix(
                        ColorMatrix().apply {
                            // A saturation of 1f would keep the original colours, while 0f leaves
                            // only luminance, so each pixel becomes a grey of its former
                            // brightness.
                            setToSaturation(0f)
                        }
                    ),
                    loading = placeholder(R.drawable.product_card_mock),
                    failure = placeholder(R.drawable.product_card_mock),
                )
                // A medium gap separates the thumbnail from the text column.
                Spacer(modifier = Modifier.width(horizontalSpacingMedium))
                // Texts in this column are start-aligned beside the image, with none of the
                // centring used in the null-URL layout.
                Column {
                    Text(
                        text = getValueOrEmpty(title),
                        style = body2.copy(
                            color = text_light_grey,
                            fontWeight = FontWeight.ExtraBold
                        ),
                        modifier = Modifier.semantics { testTagsAsResourceId = true }
                    )
                    Spacer(
                        modifier = Modifier.height(horizontalSpacingXSmall)
                    )
                    // The price uses body1 in this layout, whereas the null-URL layout uses body2
                    // for it.
                    Text(
                        text = getFormattedPrice(price),
                        style = body1.copy(
                            color = text_light_grey,
                            fontWeight = FontWeight.ExtraBold
                        ),
                        modifier = Modifier.semantics { testTagsAsResourceId = true }
                    )
                    Spacer(modifier = Modifier.height(horizontalSpacingMedium))
                    // This is the same warning row as in the null-URL branch: a primary-tinted
                    // icon, a small gap, then the fixed message.
                    Row {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_warning),
                            contentDescription = "Suggested Replacement Card Error Icon",
                            modifier = Modifier
                                .size(couple_large_internal_spacing)
                                .semantics { testTagsAsResourceId = true },
                            tint = primary
                        )
                        Spacer(modifier = Modifier.width(horizontalSpacingSmall))
                        Text(
                            "No hay stock disponible",
                            style = subtitle3.copy(
                                color = primary
                            ),
                            modifier = Modifier.semantics { testTagsAsResourceId = true }
                        )
                    }
                }
            }
        }
    }
}
