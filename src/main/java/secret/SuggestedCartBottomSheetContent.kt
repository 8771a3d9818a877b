/*
 * Draws the suggested-cart sheet: a close icon, the product's title and description, an image
 * beside three price rows, an add button and a dismiss-forever link. The class keeps no state of
 * its own. Every user action goes to one of the three constructor callbacks, so the caller decides
 * what closing, adding and suppressing the sheet actually do. Each interactive or text element
 * carries a semantics content description, so tests and accessibility services can find it.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.SuggestedCartPrices
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quinvigintuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.smm_corner_radius
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.utils.getValueOrEmpty

// Content shown inside the suggested cart modal bottom sheet.
class SuggestedCartBottomSheetContent(
    private val onClose: () -> Unit,
    private val product: SuggestedCartProduct,
    private val onAddToCart: (productCUV: String, quantity: Int, isDigitableIndicator: Boolean) -> Unit,
    private val onDismissForever: () -> Unit,
) {
    /**
     * Glide's Compose image API is experimental, so GlideImage below needs this opt-in.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The outer column only pads the content and stacks it from the top; it sets no horizontal
        // alignment, so children sit at the start unless they align themselves.
        Column(
            modifier = Modifier
                .padding(verticalSpacingXLarge),
            verticalArrangement = Arrangement.Top
        ) {
            // Aligned to End inside the outer column, the icon sits at the trailing edge, which is
            // the right in a left-to-right layout.
            Icon(
                painter = painterResource(id = R.drawable.close),
                contentDescription = "Close",
                modifier = Modifier
                    .size(couple_large_internal_spacing)
                    .align(Alignment.End)
                    .clickable {
                        // The sheet does not hide itself; it closes only if the caller's onClose
                        // does that.
                        onClose()
                    }
                    .semantics {
                        contentDescription = BottomSheetClose
                    }
            )
            // This inner column centers each child horizontally, unlike the outer one, so the
            // texts, image row, button and link line up on the middle.
            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Title, then description, each read through getValueOrEmpty and given its own
                // content description.
                Text(
                    text = product.title.getValueOrEmpty(),
                    modifier = Modifier.semantics {
                        contentDescription = HomeSuggestedCartTitle
                    },
                    style = montserratH6
                )
                Text(
                    text = product.cuvDescription.getValueOrEmpty(),
                    modifier = Modifier.semantics {
                        contentDescription = Description
                    },
                    style = subtitle1
                )
                // IntrinsicSize.Max makes the row as tall as its tallest child, so the price
                // column's fillMaxHeight has a definite height to fill; when the image is the
                // taller child, that height matches the image.
                Row(
                    Modifier
                        .padding(top = m_vertical_spacing)
                        .height(IntrinsicSize.Max)
                        .background(
                            bg_color,
                            shape = RoundedCornerShape(smm_corner_radius)
                        ),
                    Arrangement.Start
                ) {
                    // The same mock drawable is shown while loading and when the load fails, so
                    // both cases look the same; Crop fills the square and cuts off any overflow.
                    GlideImage(
                        model = product.imageUrl,
                        contentDescription = "Suggested Cart Product Image",
                        modifier = Modifier.size(quinvigintuple_internal_spacing_2),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                        loading = placeholder(R.drawable.product_card_mock),
                        failure = placeholder(R.drawable.product_card_mock)
                    )

                    // SpaceBetween pins the first price row to the top and the last to the bottom
                    // of the row's height, with the middle row spread between them.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(
                                horizontal = s_horizontal_spacing,
                                vertical = sl_vertical_spacing
                            ),
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // The purchase row pairs its label with product.price, and each row takes
                        // separate content tags for its label and its value.
                        SuggestedCartPrices(
                            "Compra a:",
                            priceValue = product.price.getFormattedPrice(),
                            priceLabelContentTag = "Home Suggested Cart Price Compra Label",
                            priceValueContentTag = "Home Suggested Cart Price Compra Value",
                        )
                        // The selling row shows product.valuedPrice, formatted the same way.
                        SuggestedCartPrices(
                            "Vende a:",
                            priceValue = product.valuedPrice.getFormattedPrice(),
                            priceLabelContentTag = "Home Suggested Cart Price Valued Label",
                            priceValueContentTag = "Home Suggested Cart Price Valued Value",
                        )
                        // Only this revenue row passes the extra positional true argument, so it
                        // alone differs from the other two in that parameter.
                        SuggestedCartPrices(
                            "Gana:",
                            priceValue = product.revenue.getFormattedPrice(),
                            true, priceLabelContentTag = "Home Suggested Cart Price Gana Label",
                            priceValueContentTag = "Home Suggested Cart Price Gana Value",
                        )
                    }
                }
                // The add callback receives the product's cuv, one unit and its digitable flag, the
                // three values the add-to-cart intent carries.
                AppButton(
                    modifier = Modifier
                        .padding(vertical = m_vertical_spacing)
                        .fillMaxWidth()
                        .semantics {
                            // This tag marks the add button; its click below turns a null cuv into
                            // an empty string and a null digitable flag into false, so the
                            // callback never receives nulls.
                            contentDescription = SuggestedCartAddButton
                        },
                    text = "Agregar",
                    onClick = { onAddToCart(product.cuv.orEmpty(), 1, product.isDigitableIndicator ?: false) },
                )
                // The dismiss link is clickable text in the primary color with
                // buttonMediumUnderlineStyle, not an AppButton.
                Text(
                    text = "No volver a mostrar este anuncio",
                    modifier = Modifier
                        .clickable {
                            // Unlike the close icon, this goes to onDismissForever, so any lasting
                            // suppression is left to the caller.
                            onDismissForever()
                        }
                        .semantics {
                            contentDescription = SuggestedCartModalDismiss
                        },
                    color = primary,
                    style = buttonMediumUnderlineStyle
                )
            }
        }
    }
}
