/*
 * Renders a dismissible suggested-cart card for checkout. A round close button sits at the top-end
 * corner over a tinted card, and the card shows a product's title, description, image, buy and
 * sell prices, a revenue or savings line and an add button. Everything shown comes from the
 * parameters, and the composable keeps no state of its own. User actions go out only through the
 * two callbacks: taps on the close circle call onClosed, and the add button always calls
 * onAddToCartClick with 1.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.quadruple_medium_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.secondary
import com.oblavan.capabilities.presentation.theme.selection_color
import com.oblavan.capabilities.presentation.theme.sl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.sm_corner_radius
import com.oblavan.capabilities.presentation.theme.smm_corner_radius
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.tredecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.getFormattedPrice

/**
 * The opt-in is required because GlideImage belongs to Glide's experimental Compose API.
 * showSavings changes only the wording in front of the revenue amount, not which amount is shown.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SuggestedCartCheckoutSection(
    suggestedCartProduct: SuggestedCartProduct,
    showSavings: Boolean,
    onAddToCartClick: (Int) -> Unit,
    onClosed: () -> Unit,
) {
    // The outer padding sets the gap around the whole section, with the larger xl spacing at the
    // bottom.
    Column(
        modifier = Modifier
            .padding(
                start = m_horizontal_spacing,
                top = m_vertical_spacing,
                end = m_horizontal_spacing,
                bottom = xl_vertical_spacing
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // This Box stacks the close button and the card in the same space and aligns both to the
        // top end. The card is inset from the top and sides by its own padding while the button is
        // not, so the button lands at the corner beyond that inset. zIndex(2f) keeps the button
        // drawn over the card wherever the two overlap.
        Box(
            contentAlignment = Alignment.TopEnd
        ) {
            // Close button, drawn above the card
            Box(
                modifier = Modifier
                    .padding(bottom = smm_corner_radius)
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .zIndex(2f)
                    .shadow(
                        elevation = 2.dp,
                        shape = CircleShape,
                        clip = true,
                        ambientColor = Color.Black.copy(alpha = 0.25f)
                    )
                    .background(
                        white,
                        CircleShape
                    )
                    .clickable {
                        // The bottom padding comes before shadow, background and clickable in the
                        // chain, so that strip lies outside the white circle and does not respond
                        // to taps.
                        onClosed()
                    }
            ) {
                // size fixes the icon's total box, and the padding that follows shrinks the drawn
                // glyph inside that box rather than making the button larger.
                Icon(
                    painter = painterResource(id = R.drawable.close),
                    contentDescription = "Close",
                    modifier = Modifier
                        .size(quadruple_medium_internal_spacing)
                        .padding(sm_corner_radius),
                    tint = text_black
                )
            }
            // The padding before background acts as an outer margin that leaves the tinted area
            // clear of the close button's corner. The padding after background spaces the content
            // inside the rounded card.
            Column(
                modifier = Modifier
                    .padding(
                        start = s_vertical_spacing_2,
                        top = sl_vertical_spacing,
                        end = s_vertical_spacing_2
                    )
                    .fillMaxWidth()
                    .background(
                        color = selection_color,
                        RoundedCornerShape(smm_corner_radius)
                    )
                    .padding(monuple_large_internal_spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This fixed description, rather than the title text, is the accessibility label
                // for this node. The sibling texts are handled the same way.
                Text(
                    text = suggestedCartProduct.title.getValueOrEmpty(),
                    modifier = Modifier
                        .semantics {
                            contentDescription = "Checkout Suggested Cart Section Title"
                        },
                    style = montserratH6.copy(
                        color = secondary
                    )
                )
                Text(
                    text = suggestedCartProduct.cuvDescription.getValueOrEmpty(),
                    modifier = Modifier
                        .semantics {
                            contentDescription = "Checkout Suggested Cart Section Description"
                        },
                    style = subtitle1
                )

                // This row places the product image at the start, with all the price details and
                // the button in a column beside it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = s_vertical_spacing),
                    horizontalArrangement = Arrangement.Start
                )
                {
                    // The same mock drawable is shown while the image loads and when loading
                    // fails, so the square slot is never empty. FillBounds stretches the image to
                    // the square size without keeping its aspect ratio.
                    GlideImage(
                        model = suggestedCartProduct.imageUrl,
                        contentDescription = "Suggested Cart Product Image",
                        modifier = Modifier
                            .size(tredecuple_internal_spacing),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.FillBounds,
                        loading = placeholder(R.drawable.product_card_mock),
                        failure = placeholder(R.drawable.product_card_mock),
                    )
                    // Inside the Row, fillMaxWidth lets this column take whatever width remains
                    // after the image and its start padding.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = sl_horizontal_spacing),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // IntrinsicSize.Max makes the row only as tall as its tallest price block.
                        // This gives the Divider's fillMaxHeight a bounded height, so the line
                        // spans exactly the height of the two prices.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Max),
                            horizontalArrangement = Arrangement.SpaceAround
                        ) {
                            // The buy-side value is the product's price run through
                            // getFormattedPrice. The two tag strings are passed through for the
                            // label and value nodes.
                            SuggestedCartPrice(
                                label = "Compra a:",
                                value = getFormattedPrice(suggestedCartProduct.price),
                                labelTag = "Checkout Suggested Cart Section Compra Price Label",
                                valueTag = "Checkout Suggested Cart Section Compra Price Value"
                            )
                            // A thin vertical rule in the secondary colour. SpaceAround spreads
                            // the two prices and the rule evenly across the row.
                            Divider(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .width(xxs_stroke_width),
                                color = secondary
                            )
                            // The sell-side value comes from valuedPrice, formatted the same way
                            // as the buy price.
                            SuggestedCartPrice(
                                label = "Vende a:",
                                value = getFormattedPrice(suggestedCartProduct.valuedPrice),
                                labelTag = "Checkout Suggested Cart Section Valued Price Label",
                                valueTag = "Checkout Suggested Cart Section Valued Price Value"
                            )
                        }
                        // Both labels already end in a space, and one more space is appended after
                        // them. With showSavings false, the text becomes "Gana: " + " " + the
                        // formatted revenue, so two spaces come before the amount. The outer
                        // vertical padding comes before background, so it stays outside the white
                        // highlight. The horizontal padding comes after background, so it widens
                        // the highlight around the text.
                        Text(
                            text = (if (!showSavings) "Gana: " else "Ahorra hasta: ") + " " +
                                getFormattedPrice(suggestedCartProduct.revenue),
                            modifier = Modifier
                                .padding(
                                    top = s_vertical_spacing,
                                    bottom = sl_vertical_spacing
                                )
                                .semantics {
                                    contentDescription = "Checkout Suggested Cart Section Revenue"
                                }
                                .background(white)
                                .padding(horizontal = xs_horizontal_spacing),
                            style = subtitle2,
                        )
                        // The callback always receives a quantity of 1; nothing in this section
                        // changes that value.
                        AppButton(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = "Agregar",
                            containerColor = secondary,
                            onClick = { onAddToCartClick(1) }
                        )
                    }
                }
            }
        }
    }
}


