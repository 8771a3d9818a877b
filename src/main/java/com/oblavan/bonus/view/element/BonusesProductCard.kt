/*
 * Renders one bonus prize card as a row: an image of the first prize, a title, an optional
 * limited-time tag and, when showCta is set, a status button. The button is chosen from the
 * prize's remittanceEnabled flag and from where the card's index falls relative to unlockedIndex.
 * The caller owns selectedProduct and both callbacks. The card only reads selectedProduct, to
 * choose between the chosen and the choose/change states. It reports taps through onCardClick for
 * the whole row and onCtaClick for the choose button, each handed the first prize of the list.
 * Spacers above and below, plus a trailing divider, frame each card.
 */
package com.oblavan.bonus.view.element

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.bonus.bonusespdp.view.element.LimitedTimeAvailableTag
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.internalSpacingMedium
import com.oblavan.capabilities.presentation.theme.light_green
import com.oblavan.capabilities.presentation.theme.line_height_description
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.septendecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.core.utils.getValueOrEmpty

/**
 * Composable function that displays a card for a product with various elements like title, image,
 * and buttons for actions based on the product's state.
 *
 * @param productItem A list of prizes to be displayed in the card
 * @param showCta A flag to decide whether to show the call-to-action button
 * @param selectedProduct The currently selected product
 * @param isSelected Initial enabled state of the selection buttons
 * @param index The index of the current card in the list
 * @param unlockedIndex The index of the unlocked product
 * @param onCtaClick Lambda to handle the click on the call-to-action button
 * @param onCardClick Lambda to handle the click on the card
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BonusesProductCard(
    productItem: List<Prizes>,
    showCta: Boolean,
    selectedProduct: MutableState<Prizes?>,
    isSelected: Boolean,
    index: Int,
    unlockedIndex: Int,
    onCtaClick: (Prizes) -> Unit,
    onCardClick: (Prizes) -> Unit
) {

    // Several prizes in one card count as a package. The size, routed through getValueOrEmpty, is
    // compared with one, and a true result replaces the title with the fixed package label. With a
    // single prize the title is that prize's description.
    val isProductPackage = productItem.size.getValueOrEmpty() > 1

    Spacer(modifier = Modifier.height(verticalSpacingLarge))

    // The whole row is the tap target, but only the first prize is reported. An empty list turns
    // the tap into a no-op because firstOrNull yields null.
    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable { productItem.firstOrNull()?.let(onCardClick) }
        .semantics { testTag = "BonusesProductCard" },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no prizes the row stays empty, yet the spacer above and the spacer and divider
        // after the row are still drawn.
        if (productItem.isNotEmpty()) {

            val product = productItem.firstOrNull()

            // Modifier order matters here: size fixes the outer box, border is drawn on that edge,
            // and the padding applied afterwards insets the picture inside the border. The same
            // mock drawable covers both the loading and the failed-load states.
            GlideImage(
                model = product?.prizeImage.getValueOrEmpty(),
                contentDescription = "Banner Image",
                contentScale = ContentScale.Fit,
                failure = placeholder(R.drawable.product_card_mock),
                loading = placeholder(R.drawable.product_card_mock),
                modifier = Modifier
                    .size(septendecuple_internal_spacing)
                    .border(
                        width = strokeWidthSmall,
                        color = off_white,
                    )
                    .padding(internalSpacingMedium)
                    .semantics { testTag = "ProductCardImage" }
            )

            Spacer(modifier = Modifier.width(horizontalSpacingMedium))

            // The column takes the same fixed height as the image, so the title lines up with the
            // image's top. The weighted spacer below then pushes any button down to the image's
            // bottom edge.
            Column(
                modifier = Modifier.height(height = septendecuple_internal_spacing),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val text =
                    if (isProductPackage) "Pack de productos" else product?.prizeDesc.getValueOrEmpty()

                // Width follows the text's intrinsic maximum and overflow is Visible, so a long
                // title is not cut off with an ellipsis.
                Text(
                    text = text, modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .wrapContentHeight()
                        .semantics { testTag = "BonusesProductTitle" }, style = subtitle2, overflow = TextOverflow.Visible
                )

                // Extra Tag Layout is shown if available is enabled as true, as per the BE response
                if (product?.remittanceEnabled == true) {
                    // Only a true flag shows the tag. False leads to the deadline branch further
                    // down, and null leads to neither.
                    Spacer(modifier = Modifier.height(verticalSpacingMedium))
                    LimitedTimeAvailableTag(message = "¡Disponible por tiempo limitado!")
                }

                // The weight claims all free height left in the fixed-height column, which anchors
                // whatever button follows to the bottom.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )

                // Show CTA according to the logic
                if (showCta) {
                    // Branch order sets priority: an expired prize shows the unavailable state
                    // even when its index equals unlockedIndex. For example, with unlockedIndex 2
                    // and remittanceEnabled not false, index 0 and 1 show the missing-score button
                    // and 2 shows choose or chosen. Index 3 or higher matches no branch, so no
                    // button is drawn at all.
                    when {
                        // If remittanceEnabled is false the time to choose has run out
                        product?.remittanceEnabled == false -> {
                            // align centres the warning icon and message within the column's
                            // width, while the button below fills the full width.
                            Row(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_warning),
                                    contentDescription = "alert icon",
                                    modifier = Modifier.size(couple_internal_spacing),
                                    tint = text_light_grey
                                )
                                Text(
                                    text = "¡El plazo para elegir se ha agotado!",
                                    modifier = Modifier.padding(
                                        start = xs_horizontal_spacing,
                                        bottom = xs_vertical_spacing
                                    ).semantics { testTag = "BonusDeadline" },
                                    style = buttonXSmall.copy(
                                        color = text_light_grey,
                                        fontWeight = FontWeight.Normal,
                                        lineHeight = line_height_description
                                    )
                                )
                            }
                            // This grey button has an empty onClick, so tapping it changes
                            // nothing. Its enabled state is a fresh true flag that is not tied to
                            // isSelected.
                            AppButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(xxl_vertical_spacing)
                                    .semantics { testTag = "BonusDeadlinePassed" },
                                text = "No disponible",
                                textColor = text_light_grey,
                                containerColor = text_light_grey,
                                enabledState = remember { mutableStateOf(true) },
                                onClick = {}
                            )
                        }

                        // If the card's index matches the unlocked index
                        index == unlockedIndex -> {

                            // If the selected product matches this card's product
                            // Then show the state of the card as Selected and show the button with label as "Elegido"
                            if (product == selectedProduct.value) {
                                // Selection is tested with ==, so it depends on how Prizes defines
                                // equality. The button's state is seeded once from isSelected by
                                // remember without keys, so a later isSelected value does not
                                // reach it.
                                AppButtonWithIcon(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(xxl_vertical_spacing)
                                        .padding(bottom = half_internal_spacing)
                                        .semantics { testTag = "BonusesChooseOne" },
                                    buttonTitle = "Elegido",
                                    iconRes = R.drawable.ic_check_circle,
                                    customColor = light_green,
                                    startColor = text_success_green,
                                    state = remember { mutableStateOf(isSelected) },
                                    onClickListener = {})
                            }
                            // If the card is not selected then show the card in selectable state and the subsequent button
                            // with the label as "Elegir" or "Cambiar elección" according to the users choice
                            else {
                                // The label reads the shared selection: with nothing chosen it
                                // offers a first pick, otherwise a change of choice. The enabled
                                // state is again seeded from isSelected only on the first
                                // composition. onCtaClick receives the first prize, and this card
                                // never writes selectedProduct. Once the caller sets it to this
                                // prize, the chosen branch above takes over.
                                AppButton(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(xxl_vertical_spacing)
                                        .semantics { testTag = "BonusesChangeChoice" },
                                    text = if (selectedProduct.value == null) "Elegir" else "Cambiar elección",
                                    containerColor = primary,
                                    enabledState = remember { mutableStateOf(isSelected) },
                                    onClick = { productItem.firstOrNull()?.let(onCtaClick) })
                            }
                        }

                        // If the index of the card is less than the index of the unlocked product
                        index < unlockedIndex -> {
                            // Cards placed before unlockedIndex get this grey label button. Its
                            // onClick is empty and its state is a fixed true flag, so taps have no
                            // effect.
                            AppButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(xxl_vertical_spacing)
                                    .semantics { testTag = "BonusesMissingScore" },
                                text = "Falta puntaje",
                                textColor = text_light_grey,
                                containerColor = text_light_grey,
                                enabledState = remember { mutableStateOf(true) },
                                onClick = { }
                            )
                        }
                    }
                }
            }
        }
    }
    // This spacer and the divider sit outside the row, so every card ends with the same gap and
    // rule regardless of which branch above ran.
    Spacer(modifier = Modifier.height(verticalSpacingLarge))
    Divider(thickness = xxs_stroke_width, color = off_white)
}
