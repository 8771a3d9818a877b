/*
 * Draws a white rounded card for one ProductDataInfo, with its description, a price row, a
 * quantity counter and, when the screen state has a messageByCuv text, a gray message box. Prices
 * depend on personalizationType: for "CAT" the valued price shows undecorated and the catalog
 * price is left out. Otherwise the valued price is struck through beside the catalog price.
 * Counter taps go to the caller's lambdas, and onPopUpShowed receives the description when the
 * message box enters composition.
 */
package com.oblavan.order.view.elements

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingXSmall
import com.oblavan.capabilities.presentation.theme.light_gray2
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingXSmall
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.models.OrderScreenDataModel

@SuppressLint("UnrememberedMutableState")
@Composable
fun CommercialProductCard(
    state: OrderScreenDataModel,
    product: ProductDataInfo,
    quantity: Int,
    onPopUpShowed: (String) -> Unit,
    onClick: (() -> Unit)? = null,
    onAddToCartClick: (Int) -> Unit,
    onIncreaseClick: () -> Unit,
    onDecreaseClick: () -> Unit,
) {
    // Remembered across recompositions and handed to the counter. The column's clickable remembers
    // its own separate source.
    val interactionSource = remember { MutableInteractionSource() }
    // Exact, case-sensitive match, so a null or "cat" type is treated as not personalized by
    // category.
    val isPersonalizationByCat = product.personalizationType == "CAT"
    Column(
        modifier = Modifier
            .padding(
                horizontal = horizontalSpacingLarge,
                vertical = horizontalSpacingLarge
            )
            .background(
                color = white,
                shape = RoundedCornerShape(horizontalSpacingMedium)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = ({})
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier.height(verticalSpacingLarge)
        )
        Text(
            text = product.description.getValueOrEmpty(),
            style = subtitle2.copy(color = text_black),
            textAlign = TextAlign.Center,
            maxLines = 2,
            modifier = Modifier.padding(horizontal = horizontalSpacingLarge)
        )
        Spacer(modifier = Modifier.height(verticalSpacingXSmall))
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // The check is made on the Int conversion of valuedPrice. When it yields zero, both
            // the valued price and its spacer are skipped.
            if (CommonExtensions.getValueOrZero(product.valuedPrice?.toInt()) != 0) {
                // Struck through only when the catalog price follows it. Under "CAT" it is the
                // row's only price and stays plain.
                Text(
                    text = getFormattedPrice(product.valuedPrice),
                    style = body1.copy(
                        color = text_black,
                        textDecoration = if (isPersonalizationByCat) TextDecoration.None else TextDecoration.LineThrough
                    ),
                    textAlign = TextAlign.Center
                )
                // Placed inside the condition so that no leading gap appears when the valued price
                // is hidden.
                Spacer(modifier = Modifier.width(horizontalSpacingXSmall))
            }
            // For "CAT" products the row can end up empty when the valued price check also fails.
            if (!isPersonalizationByCat) {
                Text(
                    text = getFormattedPrice(product.catalogPrice),
                    style = subtitle1.copy(color = text_black),
                    textAlign = TextAlign.Center
                )
            }
        }
        Spacer(modifier = Modifier.height(verticalSpacingLarge))

        // Add passes through directly with the chosen count. Decrease and increase are wrapped in
        // fresh lambdas, and the button label comes from state.addToCartText.
        ProductCounterComponent(
            quantity = quantity,
            interactionSource = interactionSource,
            onAddToCartClick = onAddToCartClick,
            onDecreaseClick = { onDecreaseClick() },
            onIncreaseClick = { onIncreaseClick() },
            buttonTitle = state.addToCartText
        )
        // The condition reads only screen-wide state, so every card composed with the same state
        // shows the same message and reports its own popup.
        if (state.messageByCuv.getValueOrEmpty().isNotEmpty()) {
            // The constant null key runs the report once when this branch enters composition. It
            // runs again only if the message is cleared and later set again.
            LaunchedEffect(null) {
                onPopUpShowed(product.description.getValueOrEmpty())
            }
            // No top padding, so the gray box sits directly under the counter and spans the card's
            // width.
            Box(
                modifier = Modifier
                    .padding(
                        start = horizontalSpacingLarge,
                        top = 0.dp,
                        end = horizontalSpacingLarge,
                        bottom = verticalSpacingLarge,
                    )
                    .background(light_gray2)
                    .fillMaxWidth()
            ) {
                // copy's first argument is the color, which forces black over body3's own color.
                Text(
                    text = state.messageByCuv.getValueOrEmpty(),
                    modifier = Modifier.padding(horizontalSpacingLarge),
                    style = body3.copy(Color.Black)
                )
            }
        }
    }
}
