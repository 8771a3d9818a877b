/*
 * Draws a full-screen white gift-selection screen: a close icon on the right, a gift image, a
 * centred title and subtitle, and then a horizontally scrolling row with one LoyaltyProductCard
 * for each entry in productList. The caller owns all state and gets events through two callbacks:
 * onCloseClick when the close icon is tapped, and onAddToCartClick, with the product, when a card
 * reports a change. Before each card is drawn, the product's webOrderSource is written and its
 * selectedFlag decides whether the card is selectable.
 */
package com.oblavan.order.view.popups

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.product.GiftProduct
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.order.view.elements.LoyaltyProductCard

import secret.CloseIconSemantics2
import secret.LoyaltyHeaderSemantics
import secret.SubtitleSemantics2
import secret.TitleSemantics3

@Composable
fun LoyaltyProgramPopUpScreen(
    title: String? = "\u00a1Elige tu regalo del\nPrograma de Inicio!",
    subtitle: String? = "Tus primeras ventas con los\nproductos m\u00e1s ganadores",
    isFirstFlag:Boolean,
    isSecondFlag:Boolean,
    isThirdFlag:Boolean =false,
    productList: List<GiftProduct>,
    onCloseClick: () -> Unit,
    onAddToCartClick : (GiftProduct) -> Unit
) {
    // This interaction source belongs to the click handler on the Column below, which does nothing
    // and has no indication. Taps on the popup's empty areas are therefore taken by the column
    // without a ripple.
    val groupOptionsInteractionSource = remember { MutableInteractionSource() }
    // Remembered so the product row keeps its horizontal scroll offset across recompositions.
    val scrollState = rememberScrollState()

    Box (
        modifier = Modifier
            .fillMaxSize()
            .background(color = white)
    ){
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = groupOptionsInteractionSource,
                    indication = null,
                    onClick = {}
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Arrangement.End pushes the single close icon to the right edge, inset by
            // triple_internal_spacing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = couple_internal_spacing,
                        top = couple_internal_spacing,
                        end = triple_internal_spacing,
                        bottom = zero_internal_spacing
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.close),
                    contentDescription = "Close Icon",
                    modifier = Modifier
                        .size(triple_internal_spacing)
                        .clickable { onCloseClick() }
                        .semantics {
                            // with() puts GroupLabel and GroupElement of CloseIconSemantics2 in
                            // scope, so the test tag is those two values joined by a dot.
                            testTag = with(CloseIconSemantics2) {
                                "$GroupLabel.$GroupElement"
                            }
                        }
                )
            }

            Spacer(modifier = Modifier.height(monuple_internal_spacing))

            // The empty contentDescription adds no spoken label. Its semantics come from the
            // LoyaltyHeaderSemantics block.
            Image(
                painter = painterResource(R.drawable.wrap_gift),
                contentDescription = "",
                modifier = Modifier
                    .size(quintuple_internal_spacing)
                    .semantics(properties = LoyaltyHeaderSemantics))

            Spacer(modifier = Modifier.height(zero_internal_spacing))

            // orEmpty() turns a null title into an empty Text, so the title slot and its spacing
            // stay in the layout. The semantics description comes from TitleSemantics3 rather than
            // from the title string.
            Text(
                text = title.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = couple_internal_spacing,
                        vertical = zero_internal_spacing,
                    )
                    .semantics { contentDescription = TitleSemantics3.GroupLabel },
                textAlign = TextAlign.Center,
                style = montserratH6.copy(
                    color = text_black
                )
            )

            Spacer(modifier = Modifier.height(half_internal_spacing))

            Text(
                text = subtitle.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = couple_internal_spacing,
                        vertical = zero_internal_spacing,
                    )
                    .semantics {
                        // Like the title, a null subtitle renders as empty text, and the
                        // description comes from SubtitleSemantics2.
                        contentDescription = SubtitleSemantics2.GroupLabel
                    },
                textAlign = TextAlign.Center,
                style = body2.copy(
                    color = text_black
                )
            )

            Spacer(modifier = Modifier.height(couple_internal_spacing))

            // IntrinsicSize.Max sets the row's height to the largest maximum intrinsic height
            // among its children. horizontalScroll lets the cards extend past the screen width.
            Row(
                modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .horizontalScroll(scrollState),
                        horizontalArrangement = Arrangement.Start
            ) {
                // A spacer goes before every card and one more follows the loop, so n products
                // give n + 1 gaps. For example, 3 products give 4 spacers, and an empty list draws
                // only the trailing spacer.
                productList.forEach { product ->
                    // Spacer before each item
                    Spacer(modifier = Modifier.width(couple_internal_spacing))

                    product?.let {
                        // This assigns to the product object itself, so the value is seen by
                        // anyone holding the same list and by the product handed to
                        // onAddToCartClick. It runs again on every recomposition.
                        product.webOrderSource  = 7023201
                        // Every card is highlighted when isSecondFlag is true. A card is
                        // selectable only when selectedFlag?.equals(1) is true: a selectedFlag of
                        // 1 is selectable, while 0 or null gives false. onChange forwards this
                        // same product to the caller.
                        LoyaltyProductCard(
                            product = product,
                            isEmpty = false,
                            isHighlighted = isSecondFlag,
                            isSelectable = product.selectedFlag?.equals(1) ?: false,
                            onChange = {
                                onAddToCartClick(product)
                            }
                        )
                    }
                }

                // This trailing spacer keeps the last card inset from the row's end by the same
                // gap that precedes each card.
                Spacer(modifier = Modifier.width(couple_internal_spacing))

            }
        }
    }

}
