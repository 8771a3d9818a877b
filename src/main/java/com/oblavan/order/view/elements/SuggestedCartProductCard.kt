/*
 * Draws one suggested product as a bordered card of fixed width, for a list of suggestions that
 * can be added to the cart. A Box stacks the product image and a caller-supplied tag pill, so the
 * pill is drawn on top of the image. Below them come a brand name looked up from the product's
 * brand id, a description of fixed height, a client price line, a "Gana+" label, the formatted
 * price and an "Agregar" button. The card keeps no state: the button just passes a quantity back
 * through the caller's callback.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.cornerRadiusXXLarge
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.presentation.theme.quattuorvigintuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.xl13_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.quinquagintuple_internal_spacing
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.utils.getValueOrEmpty

/**
 * The opt-in is needed because GlideImage belongs to Glide's experimental Compose API; without it
 * the call would not compile.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SuggestedCartProductCard(
    productCardTag: String,
    suggestedCartProduct: SuggestedCartProduct,
    onAddToCartClick: (Int) -> Unit
) {
    // Modifier order matters here. The padding comes before the width, so it sits outside the
    // fixed width. The border is added after the width, so it outlines the fixed-width area inside
    // that outer padding. The card's footprint is therefore the width plus twice
    // half_internal_spacing.
    Box(
        modifier = Modifier
            .padding(half_internal_spacing)
            .width(quattuorvigintuplee_internal_spacing)
            .wrapContentHeight()
            .border(
                BorderStroke(xxs_stroke_width, off_white), shape = RoundedCornerShape(s_corner_radius)
            )
            .semantics { }
    ) {
        // This padding lies inside the border, so every row keeps a gap from the outline.
        Column(
            modifier = Modifier
                .padding(monuple_internal_spacing)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Box {
                // Loading and failure use the same mock drawable, so a slow or broken image URL
                // still fills the slot. The padding comes after the fixed height, so it eats into
                // that height and leaves a smaller image area. ContentScale.Fit keeps the image's
                // aspect ratio inside that area.
                GlideImage(
                    model = suggestedCartProduct.imageUrl,
                    contentDescription = "Product Image",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(xl13_vertical_spacing)
                        .padding(top = s_vertical_spacing_2, bottom = xs_vertical_spacing),
                    contentScale = ContentScale.Fit,
                    alignment = Alignment.Center,
                    loading = placeholder(R.drawable.product_card_mock),
                    failure = placeholder(R.drawable.product_card_mock),
                )
                // This Row is the second child of the Box, so it is drawn over the top of the
                // image rather than below it.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // The weighted Spacer takes all width the tag does not need, which pushes the
                    // tag to the end of the row. Because no free space is left, the Row's
                    // SpaceEvenly arrangement has no visible effect.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = productCardTag,
                        modifier = Modifier
                            .background(
                                Color.Black, RoundedCornerShape(cornerRadiusXXLarge)
                            )
                            .padding(
                                horizontal = horizontalSpacingMedium,
                                vertical = verticalSpacingSmall
                            )
                            .semantics { },
                        color = white,
                        textAlign = TextAlign.Center,
                        style = buttonXSmall,
                    )
                }
            }

            Spacer(modifier = Modifier.height(s_vertical_spacing))
            // The brand id is turned into a string before the lookup. The text sets no overflow,
            // so with the default clipping a name longer than two lines is cut off without an
            // ellipsis.
            Text(
                text = CommonUtils.getBrandNameFromBrandId(
                    CommonExtensions.getValueOrZero(suggestedCartProduct.brandId).toString()
                ),
                modifier = Modifier
                    .padding(start = half_internal_spacing, end = half_internal_spacing)
                    .semantics { },
                color = text_black,
                maxLines = 2,
                style = inputLabelStyle,
            )
            Spacer(modifier = Modifier.height(xs_vertical_spacing))

            // The fixed height reserves room for two lines whether the description is short or
            // long. This keeps the price rows and the button at the same position on every card,
            // and longer text ends in an ellipsis.
            Text(
                text = getValueOrEmpty(suggestedCartProduct.cuvDescription),
                modifier = Modifier
                    .padding(start = half_internal_spacing, end = half_internal_spacing)
                    .height(quinquagintuple_internal_spacing)
                    .semantics { },
                color = text_black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = subtitle1,
            )

            // The valued price is placed into the string as it comes, not passed through
            // getFormattedPrice like the price below. The two amounts can therefore appear in
            // different formats.
            Text(
                text = "Cliente: ${suggestedCartProduct.valuedPrice}",
                modifier = Modifier
                    .padding(start = half_internal_spacing, end = half_internal_spacing)
                    .semantics { },
                color = text_light_grey,
                maxLines = 1,
                style = body3,
            )

            // No colour is given, so this label takes its colour from the buttonXSmall style or
            // the surrounding content colour, unlike its neighbours.
            Text(
                text = "Gana+",
                modifier = Modifier
                    .padding(
                        start = half_internal_spacing,
                        top = half_internal_spacing,
                        end = half_internal_spacing
                    )
                    .semantics { },
                maxLines = 1,
                style = buttonXSmall,
            )

            // getFormattedPrice turns the raw price into the display string; the top padding is a
            // quarter step so it sits close to the "Gana+" label above it.
            Text(
                text = getFormattedPrice(suggestedCartProduct.price),
                modifier = Modifier
                    .padding(
                        start = half_internal_spacing,
                        top = quarter_internal_spacing,
                        end = half_internal_spacing
                    )
                    .semantics { },
                color = text_black,
                maxLines = 1,
                style = subtitle1,
            )
            // This weighted Spacer takes up any height left over in the Column. When the card is
            // given more height than its content needs, it pushes the button to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The callback receives the quantity to add, 1, as in SuggestedCartPopup and
            // SuggestedCartCheckoutSection.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(xxl_vertical_spacing),
                text = "Agregar",
                onClick = { onAddToCartClick(1) }
            )
            // Keeps a small gap between the button and the card's bottom padding.
            Spacer(modifier = Modifier.height(xs_vertical_spacing))
        }
    }
}
