/*
 * Builds a full-screen white pop-up in Jetpack Compose that confirms a reservation and offers a
 * horizontally scrolling row of upselling product cards. A Box stacks two columns: the first fills
 * the screen with the close icon, header image, title, subtitle and card row, and the second,
 * drawn afterwards and so on top, is pinned to the bottom with the main button and an underlined
 * link. The function keeps no business state of its own. Every user action is sent to the caller
 * through onCloseClick, onButtonClick or onAddToCartClick.
 */
package com.oblavan.order.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.product.UpsellingProductCard
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.capabilities.util.CommonExtensions

import secret.NoOpAction23
import secret.PopUpHeaderIconSemantics
import secret.UpsellingCloseIconSemantics
import secret.UpsellingLinkSemantics
import secret.UpsellingPopUpDescriptionSemanticsLambda
import secret.UpsellingTitleSemanticsSetter
import secret.UpsellingPopupHeaderSemantics
import secret.UpsellingSemanticsSetter

/**
 * Stateless screen driven entirely by its parameters. Passing null for title, subtitle or
 * buttonText overrides the default text, and orEmpty then renders an empty Text that still takes
 * up its row. The close icon and the bottom link both call onCloseClick, and only the main button
 * calls onButtonClick.
 */
@Composable
fun UpsellingReservePopUpScreen(
    title: String? = "Reservaste con éxito",
    subtitle: String? = "¡Felicitaciones! Lograste la meta y puedes elegir un pack exclusivo:",
    isSelected: Boolean,
    popUpButtonText: String,
    buttonText: String? = "Continuar con mi pedido",
    isVisible: Boolean,
    isChosen: Boolean = false,
    showHandBag: Boolean = false,
    productList: List<UpsellingProduct?>,
    onCloseClick: () -> Unit,
    onButtonClick: () -> Unit,
    onAddToCartClick: (UpsellingProduct) -> Unit,
) {
    // Remembered so the same interaction source survives recomposition, and used only by the
    // tap-consuming clickable on the content column.
    val interactionSource = remember { MutableInteractionSource() }
    // Remembered so the card row keeps its horizontal offset when the screen recomposes, for
    // example after a selection changes.
    val scrollState = rememberScrollState()
    // Children of this Box are drawn in order, so the bottom column paints over the lower part of
    // the content column wherever the two overlap.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
    ) {
        // Filling the whole Box with a clickable makes taps on empty areas land here instead of
        // passing to whatever lies behind the pop-up.
        Column(
            modifier = Modifier
                .fillMaxSize()
                // Consumes taps on the pop-up without showing a ripple
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = NoOpAction23
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // End arrangement keeps the close icon at the right edge. Its end padding (triple) is
            // larger than its start padding (couple), and bottom padding is zero so the header
            // spacing below controls the gap.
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
                horizontalArrangement = Arrangement.End,
            ) {
                // The clickable sits on the icon alone, so the tap target is only
                // triple_internal_spacing square.
                Icon(
                    modifier = Modifier
                        .size(triple_internal_spacing)
                        .clickable { onCloseClick.invoke() }
                        .semantics(
                            mergeDescendants = false,
                            properties = UpsellingCloseIconSemantics
                        ),
                    painter = painterResource(R.drawable.close),
                    contentDescription = "Close Icon",
                )
            }
            Spacer(modifier = Modifier.height(monuple_internal_spacing))
            // showHandBag picks the header: true shows the hand-bag image in its own colours,
            // while false shows the check-circle icon tinted text_black. Each option carries its
            // own semantics object.
            if (showHandBag) {
                Image(
                    modifier = Modifier
                        .size(quintuple_internal_spacing)
                        .semantics(
                            mergeDescendants = false,
                            properties = UpsellingPopupHeaderSemantics
                        ),
                    painter = painterResource(R.drawable.hand_bag),
                    contentDescription = "",
                )
            } else {
                Icon(
                    modifier = Modifier
                        .size(quintuple_internal_spacing)
                        .semantics(
                            mergeDescendants = false,
                            properties = PopUpHeaderIconSemantics
                        ),
                    painter = painterResource(R.drawable.ic_check_circle),
                    contentDescription = "",
                    tint = text_black
                )
            }
            Spacer(modifier = Modifier.height(half_internal_spacing))
            // The title's semantics come from a lambda that passes the SemanticsPropertyReceiver
            // as this to UpsellingTitleSemanticsSetter. The other elements pass a semantics object
            // directly.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = couple_internal_spacing,
                        vertical = zero_internal_spacing
                    )
                    .semantics(
                        mergeDescendants = false,
                        properties = { UpsellingTitleSemanticsSetter(this) }
                    ),
                text = title.orEmpty(),
                textAlign = TextAlign.Center,
                style = montserratH6.copy(text_black)
            )
            Spacer(modifier = Modifier.height(half_internal_spacing))
            // The subtitle has the same horizontal padding and centring as the title, so both wrap
            // within the same width.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = couple_internal_spacing,
                        vertical = zero_internal_spacing
                    )
                    .semantics(
                        mergeDescendants = false,
                        properties = UpsellingPopUpDescriptionSemanticsLambda
                    ),
                text = subtitle.orEmpty(),
                textAlign = TextAlign.Center,
                style = body2.copy(text_black)
            )
            Spacer(modifier = Modifier.height(couple_internal_spacing))
            // IntrinsicSize.Max gives the row the height of its tallest card, which sets a common
            // height bound for every card. The scroll modifier lets the row grow wider than the
            // screen.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .horizontalScroll(scrollState), horizontalArrangement = Arrangement.Start
            ) {
                // A spacer is added for every entry before the null check, so null entries still
                // add width. For example, [A, null, B] lays out as spacer, A, spacer, spacer, B,
                // then the trailing spacer.
                productList.forEach {
                    Spacer(modifier = Modifier.width(couple_internal_spacing))
                    // Null products are skipped, so no card or callback is ever built for them.
                    it?.let {
                        // Every card shares the same isSelected value. When isChosen is true,
                        // every card is marked chosen whatever its own flag; otherwise the value
                        // comes from CommonExtensions.getValueOrFalse(it.chosen). hideButton
                        // inverts isVisible, so isVisible = false hides the add button on every
                        // card.
                        UpsellingProductCard(
                            product = it,
                            isSelected = isSelected,
                            isChosen = isChosen || CommonExtensions.getValueOrFalse(it.chosen),
                            hideButton = !isVisible,
                            onButtonClick = {
                                onAddToCartClick(it)
                            }
                        )
                    }
                }
                Spacer(modifier = Modifier.width(couple_internal_spacing))
            }
        }
        // This column wraps its height and aligns to BottomCenter, so the button and link stay at
        // the bottom of the screen whatever the card row's height.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(couple_internal_spacing)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // enabledState is remembered once per composition and nothing in this function writes
            // to it, so the button stays enabled. Its click is forwarded to onButtonClick.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(xxl_vertical_spacing)
                    .semantics(
                        mergeDescendants = false,
                        properties = UpsellingSemanticsSetter
                    ),
                text = popUpButtonText,
                enabledState = remember { mutableStateOf(true) },
                containerColor = white,
                onClick = { onButtonClick.invoke() }
            )
            Spacer(modifier = Modifier.height(couple_internal_spacing_2))
            // Shown as an underlined link, but the click calls onCloseClick rather than
            // onButtonClick, so it dismisses the pop-up like the close icon does. The white
            // background keeps the content behind it from showing through.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white)
                    .clickable { onCloseClick.invoke() }
                    .semantics(
                        mergeDescendants = false,
                        properties = UpsellingLinkSemantics
                    ),
                text = buttonText.orEmpty(),
                style = buttonMediumUnderlineStyle.copy(
                    color = primary, textAlign = TextAlign.Center
                )
            )
            // The trailing spacer keeps the link clear of the bottom edge by
            // monuple_internal_spacing_2.
            Spacer(modifier = Modifier.height(monuple_internal_spacing_2))
        }
    }
}
