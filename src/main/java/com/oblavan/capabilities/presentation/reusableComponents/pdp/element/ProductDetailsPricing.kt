/*
 * Renders the pricing block of a product detail page. It shows a heading label, the formatted
 * catalog price, and then a row that may hold a valued-price column and a profit column, separated
 * by a thin vertical divider. Label texts come from PdpTextUtils lookups keyed by countryIso. The
 * valued-price column appears only when the converted valuedPrice is above zero. The profit column
 * appears only when discountPercentage is empty and ganancia is positive.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_medium_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_gray_c4
import com.oblavan.capabilities.presentation.utils.PdpTextUtils
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.getFormattedPrice

/**
 * Has no wrapping layout of its own, so the heading text, the catalog price text and the row are
 * emitted straight into whatever layout the caller provides.
 */
@Composable
fun ProductDetailsPricing(
    productListResponseData: ProductListResponseData,
    isClient: Boolean,
    countryIso: String
) {
    // Recomputed on every recomposition, even though it is discarded whenever the client override
    // below applies.
    val discountTextValue = PdpTextUtils.getDiscountText(
        countryIso,
        productListResponseData
    )

    // Clients outside Chile see a fixed label instead of the discount text
    val discountDisplayText = when {
        // For example, isClient true with countryIso "PE" gives "Cliente:". isClient true with
        // "CL", or isClient false in any country, keeps the computed discount text.
        isClient && countryIso != "CL" -> "Cliente:"
        else -> discountTextValue
    }

    // A null offerType becomes an empty string before the lookup, so getPriceLabel always receives
    // a non-null value.
    val priceOffferType = PdpTextUtils.getPriceLabel(
        countryIso,
        productListResponseData.offerType.orEmpty()
    )
    val pdpProfitLabel = PdpTextUtils.getProfitLabel(countryIso)

    Text(
        text = discountDisplayText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = couple_internal_spacing,
                end = couple_internal_spacing,
                top = monuple_internal_spacing
            )
            .semantics {
                // Marks the label as a heading for accessibility services, so screen-reader users
                // can jump to it.
                heading()
            },
        style = inputLabelStyle.copy(color = text_black),
    )
    Text(
        text = getFormattedPrice(productListResponseData.catalogPrice),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = couple_internal_spacing,
            )
            .semantics(mergeDescendants = false) {
                // The test tag lets UI tests locate the catalog price node; mergeDescendants =
                // false keeps the node separate from its parent's merged semantics.
                testTag = "catalogPrice"
            },
        style = subtitle1.copy(
            color = text_black
        ),
    )


    // Both columns use weight 1f, so when both are shown they share the width left after the
    // divider equally, and a lone column fills that width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = couple_internal_spacing,
                end = couple_internal_spacing,
                top = monuple_internal_spacing,
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The check compares the Int conversion of valuedPrice, passed through getValueOrZero,
        // against zero. The label and the price below therefore render only together.
        if (with(CommonExtensions) { productListResponseData.valuedPrice?.toInt().getValueOrZero() } > 0) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .semantics(mergeDescendants = false) {
                            // The tag is on the label rather than the price, so tests can check
                            // which offer-type text was chosen.
                            testTag = "priceLabel"

                        },

                    text = priceOffferType,
                    maxLines = 2,
                    style = body3.copy(color = text_black),
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .semantics(mergeDescendants = false) {
                            // Formats the original valuedPrice, not the converted Int used in the
                            // visibility check above.
                            testTag = "valuedPrice"

                        },
                    text = getFormattedPrice(productListResponseData.valuedPrice),
                    maxLines = 2,
                    style = body2.copy(color = text_black),
                )


            }

        }
        // The !! relies on the null check just before it in the same condition. Example: an empty
        // discountPercentage with ganancia 50 shows the profit column; any non-empty
        // discountPercentage hides it whatever ganancia is.
        if (productListResponseData.discountPercentage.isEmpty() && (productListResponseData.ganancia != null && productListResponseData.ganancia!! > 0)) {
            // Acts as a thin gray vertical divider and is tied to the profit column alone, so it
            // still appears when the valued-price column is hidden.
            Spacer(
                modifier = Modifier
                    .height(quadruple_medium_internal_spacing)
                    .width(strokeWidthSmall)
                    .background(text_gray_c4)
            )
            // The start padding keeps the profit texts clear of the divider.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = s_horizontal_spacing,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    modifier = Modifier.align(Alignment.Start),
                    text = pdpProfitLabel,
                    maxLines = 2,
                    style = body3.copy(color = text_black),
                )
                Text(
                    text = getFormattedPrice(productListResponseData.ganancia),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .semantics(mergeDescendants = false) {
                            // Tagged for UI tests; the profit label above carries no tag.
                            testTag = "ganancia"

                        },
                    maxLines = 2,
                    style = body2.copy(color = text_black),
                )
            }


        }


    }
}
