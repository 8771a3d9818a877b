/*
 * Builds a promotion header in Compose from an OfferConfigurationData. It shows a prize
 * description, then a progress message whose layout depends on whether progressFactor equals 100,
 * then a progress bar, then a horizontal row of prize product cards. Two offer texts follow. Only
 * a card's button reaches the caller, through onAddToCartClick with that card's product. Each card
 * keeps a remembered availability flag that is rebuilt whenever its own inputs change.
 */
package com.oblavan.home.search.view.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.capabilities.presentation.reusableComponents.product.UpsellingProductCard
import com.oblavan.capabilities.presentation.reusableComponents.progressbar.HorizontalProgressBarComponent
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.common.model.upselling.OfferConfigurationData
import com.oblavan.core.utils.getValueOrEmpty

/**
 * The two closing Texts are emitted after the Column, not inside it, so they sit outside the
 * purple background and are arranged by the layout that calls this composable.
 */
@Composable
fun UpsellingHeader(
    upsellingContent: OfferConfigurationData, offerCount: Int,
    onAddToCartClick: (UpsellingProduct) -> Unit,
) {
    Column(modifier = Modifier
        .background(color = light_purple)
        .padding(horizontal = m_horizontal_spacing)
        .padding(bottom = m_vertical_spacing)
    ) {

        Text(
            text = upsellingContent.prizeDescription.getValueOrEmpty(),
            modifier = Modifier
                .padding(vertical = m_vertical_spacing)
                .semantics { },
            style = montserratH6
        )

        // Only exactly 100 counts as complete. Any other value, such as 80 or 120, takes the
        // locked branch with a lock icon and plain subtitle2. A complete value shows the message
        // alone, tinted with primary.
        if (upsellingContent.progressFactor != 100) {
            Row(
                modifier = Modifier
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_lock),
                    contentDescription = "Lock Icon",
                    modifier = Modifier
                        .size(couple_large_internal_spacing)
                        .semantics { }
                )
                Text(
                    text = upsellingContent.progressBarMessage.getValueOrEmpty(),
                    modifier = Modifier
                        .padding(start = s_horizontal_spacing)
                        .semantics { },
                    style = subtitle2
                )
            }
        } else
            Text(
                text = upsellingContent.progressBarMessage.getValueOrEmpty(),
                modifier = Modifier.semantics { },
                style = subtitle2.copy(color = primary)
            )

        // A Spacer with only top padding measures as a zero-width gap of xs_vertical_spacing
        // height between the message and the bar.
        Spacer(
            modifier = Modifier
                .padding(top = xs_vertical_spacing)
        )
        // The bar value comes from the configuration's getProgressBarValue, drawn over a white
        // track, and the first argument is passed as a fixed true.
        HorizontalProgressBarComponent(
            true,
            upsellingContent.getProgressBarValue(),
            trackColor = white
        )

        // The row is skipped when prizeList is null or empty, and the later !! on prizeList
        // depends on this check. A null entry inside the list still takes an item slot but draws
        // no card.
        if (!upsellingContent.prizeList.isNullOrEmpty())
            LazyRow(modifier = Modifier.padding(top = m_vertical_spacing),
                horizontalArrangement = Arrangement.spacedBy(s_horizontal_spacing),
                content = {

                    items(upsellingContent.prizeList!!) { item ->
                        if (item != null) {
                            // Whether any product of the list has already been chosen
                            val isAnyABuyXGetYProductChosen = upsellingContent.prizeList!!.any { product ->
                                product?.chosen.getValueOrFalse()
                            }
                            // Card starts selected when the product is active and the progress is complete
                            val mutableState = remember(
                                item.active.getValueOrFalse() && upsellingContent.progressFactor == 100
                            ) {
                                // The remember key is the same expression as the initial value.
                                // When active or progressFactor changes, the state is recreated
                                // from the new inputs; otherwise any change the card makes to it
                                // survives recomposition. For example, an active item at 100
                                // starts true, and if progressFactor drops to 80 the key changes
                                // and a new state holding false replaces it.
                                mutableStateOf(
                                    item.active.getValueOrFalse() && upsellingContent.progressFactor == 100
                                )
                            }
                            // isSelected receives the list-wide flag, so every card gets true once
                            // any product is chosen, while isChosen is this item's own flag.
                            // onClick does nothing; only the card button forwards the item to
                            // onAddToCartClick.
                            UpsellingProductCard(
                                product = item,
                                isSelected = isAnyABuyXGetYProductChosen,
                                isAvailable = mutableState,
                                isChosen = item.chosen.getValueOrFalse(),
                                onClick = {},
                                onButtonClick = {
                                    onAddToCartClick.invoke(item)
                                }
                            )
                        }
                    }
                })
    }

    // The label is a fixed Spanish string and does not come from the configuration.
    Text(
        text = "Participa con estas ofertas",
        modifier = Modifier
            .padding(
                horizontal = m_horizontal_spacing,
                vertical = s_vertical_spacing
            )
            .semantics { },
        style = subtitle1
    )
    // offerCount is inserted as-is with no singular form, so 3 gives "3 Ofertas" and 1 gives "1
    // Ofertas".
    Text(
        text = "$offerCount Ofertas",
        modifier = Modifier
            .padding(
                horizontal = m_horizontal_spacing,
                vertical = s_vertical_spacing
            )
            .semantics { },
        style = body2
    )
}
