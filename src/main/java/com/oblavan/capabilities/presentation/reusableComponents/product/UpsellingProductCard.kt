/*
 * Draws a fixed-width upselling card for one product inside a bordered white rounded box. From top
 * to bottom it stacks an image with an optional lock badge, the brand, the name, a caller-supplied
 * label and the formatted price. Below them a full-width button shows one of three states, picked
 * from the isChosen and isSelected flags, unless hideButton is set. Availability is read from the
 * isAvailable state holder on each recomposition, so a caller that keeps and updates one holder
 * can lock and unlock the card without passing a new product. Taps on the card go to onClick and
 * taps on the button go to onButtonClick, and both handlers are optional.
 */
package com.oblavan.capabilities.presentation.reusableComponents.product

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.light_green
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.quattuorvigintuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.quindecuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.triple_internal_spacingg
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.getFormattedPrice

/**
 * UpsellingProductCard - Detailed product card for upselling contexts
 *
 * **Purpose:**
 * Renders a product card with action button, showing the product image (with an optional
 * lock icon when the product is unavailable), brand, name, a price label and the formatted price.
 *
 * **Design Pattern:**
 * - Box container with border, background, and clickable handling
 * - Column layout with proper arrangement and padding
 * - Spacing from the theme dimensions, colors from the theme colors
 *
 * @param product Product data to display
 * @param title Label shown above the price
 * @param selectLabel Button text when the product is not selected
 * @param changeLabel Button text when the product is selected
 * @param selectedLabel Button text when the product has been chosen
 * @param hideButton Hides the action button
 * @param hideLock Hides the lock icon for unavailable products
 * @param isAvailable Whether the product can be selected
 * @param onClick Optional click handler for card-level interactions
 * @param onButtonClick Optional click handler for action button
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun UpsellingProductCard(
    product: UpsellingProduct,
    title: String = "Gana+:",
    selectLabel: String = "Elegir",
    changeLabel: String = "Cambiar elección",
    selectedLabel: String = "Elegido",
    hideButton: Boolean = false,
    hideLock: Boolean = false,
    isSelected: Boolean,
    isAvailable: MutableState<Boolean> = mutableStateOf(true),
    isChosen: Boolean,
    onClick: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null
) {
    // Remembered so the same interaction source survives recompositions; it is handed to clickable
    // together with a null indication, so tapping the card shows no ripple or other press
    // feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // Border and background share one rounded shape, so the stroke and the fill meet at the same
    // corners; clickable covers the whole card, and with a null onClick a tap is handled but does
    // nothing.
    Box(
        modifier =
            Modifier
                .width(quattuorvigintuplee_internal_spacing)
                .wrapContentHeight()
                .border(
                    BorderStroke(xxs_stroke_width, off_white),
                    RoundedCornerShape(s_corner_radius)
                ).background(
                    white,
                    RoundedCornerShape(s_corner_radius)
                ).clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) { onClick?.invoke() }
                .semantics {
                    // Accessibility services announce the whole card by the product name.
                    contentDescription = product.name.getValueOrEmpty()
                },
        contentAlignment = Alignment.Center
    ) {
        // Padding is applied before fillMaxWidth, so the column spans the card's full width and
        // its content gets that width minus the inner padding on each side.
        Column(
            modifier =
                Modifier
                    .padding(monuple_internal_spacing)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // This inner box lets the lock icon overlay the image instead of taking its own row;
            // the box takes its size from the image.
            Box(
                contentAlignment = Alignment.Center
            ) {
                // The image is fitted inside a fixed height with horizontal insets, so products
                // with different aspect ratios leave the card height unchanged; the same mock
                // drawable is shown both while loading and when loading fails.
                GlideImage(
                    model = product.imageURL.getValueOrEmpty(),
                    contentDescription = product.name + " Image",
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(quindecuplee_internal_spacing)
                            .padding(
                                start = triple_internal_spacingg,
                                end = triple_internal_spacingg
                            ).semantics {
                                contentDescription = product.name.getValueOrEmpty()
                            },
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    loading = placeholder(R.drawable.product_card_mock),
                    failure = placeholder(R.drawable.product_card_mock)
                )

                // The lock appears only when both conditions hold, the product is unavailable and
                // the caller has not hidden the lock; for example, isAvailable false with hideLock
                // true shows no lock, but the button below is still grey and ignores taps.
                if (!isAvailable.value && !hideLock) {
                    // Aligned to the top end of the image box, so the icon sits over the image's
                    // upper corner rather than beside it.
                    Icon(
                        painter = painterResource(R.drawable.ic_lock),
                        contentDescription = "Lock Icon",
                        modifier =
                            Modifier
                                .size(couple_large_internal_spacing)
                                .align(Alignment.TopEnd)
                                .semantics { }
                    )
                }
            }
            Spacer(modifier = Modifier.height(s_vertical_spacing))
            // The brand text comes from a lookup keyed by the brand id turned into a string; it is
            // limited to one line with the default overflow, so a long brand name is clipped, not
            // ellipsized.
            Text(
                text = CommonUtils.getBrandNameFromBrandId(product.brandID.toString()),
                modifier =
                    Modifier.semantics { },
                style =
                    subtitle3.copy(
                        color = text_black
                    ),
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(quarter_internal_spacing))
            // Setting both minLines and maxLines to 2 fixes the name block at two lines. A short
            // name still reserves the second line and a long one ends in an ellipsis, so cards
            // whose names differ in length keep the same height.
            Text(
                text = product.name.getValueOrEmpty(),
                modifier =
                    Modifier.semantics { },
                style =
                    subtitle1
                        .copy(
                            color = text_black
                        ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2
            )
            Spacer(modifier = Modifier.height(s_vertical_spacing))
            // The caller's title label sits directly above the price with no spacer between them,
            // so the two read as one label and value pair.
            Text(
                text = title,
                modifier =
                    Modifier.semantics { },
                style =
                    buttonXSmall.copy(
                        color = text_black
                    ),
                maxLines = 1
            )
            // The price may wrap onto a second line; the color is passed as its own argument,
            // which Compose uses in place of the color from the subtitle1 style.
            Text(
                text = product.price.getFormattedPrice(),
                modifier =
                    Modifier.semantics { },
                color = text_black,
                style = subtitle1,
                maxLines = 2
            )
            // With hideButton set, both the spacer and the button are left out, so the card ends
            // at the price.
            if (!hideButton) {
                Spacer(modifier = Modifier.height(s_vertical_spacing))
                // isChosen is checked first and wins over isSelected. A chosen product gets the
                // static confirmation button; otherwise isSelected only switches the label, so
                // isChosen false with isSelected true shows changeLabel, and both false shows
                // selectLabel.
                if (isChosen) {
                    // The chosen state draws a green button with a check icon and a click listener
                    // that does nothing, so onButtonClick is never reached from this state.
                    AppButtonWithIcon(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(xxl_vertical_spacing)
                                .semantics { },
                        buttonTitle = selectedLabel,
                        startColor = light_green,
                        iconRes = R.drawable.check_circle,
                        customColor = text_success_green,
                        onClickListener = { },
                        state = mutableStateOf(true)
                    )
                } else {
                    // This button is always drawn filled. While the product is unavailable it
                    // turns grey and its onClick ignores the tap, so onButtonClick runs only if
                    // isAvailable holds true at the moment of the tap.
                    AppButton(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(xxl_vertical_spacing)
                                .semantics {
                                    // Exposes the selection flag to accessibility services, so the
                                    // button is announced as selected while isSelected is true,
                                    // matching the change label it shows then.
                                    selected = isSelected
                                },
                        text = if (isSelected) changeLabel else selectLabel,
                        filled = true,
                        containerColor = if (isAvailable.value) primary else text_light_grey,
                        onClick = { if (isAvailable.value) onButtonClick?.invoke() }
                    )
                }
            }
        }
    }
}
