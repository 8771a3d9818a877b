/*
 * Draws a fixed-width gift product card in Jetpack Compose: a bordered white box with the product
 * image loaded by Glide, a two-line description and, unless isEmpty is set, one action button.
 * Taps anywhere on the card go to onClick with no ripple. Which button appears, and how it looks,
 * depends on isSelectable, isHighlighted and the caller's isSelectedState, which the card only
 * reads and never writes.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.product.GiftProduct
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.light_green
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quattuorvigintuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.quindecuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.triple_internal_spacingg
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty

/**
 * The label parameters are nullable, and null gives an empty label through orEmpty. The default
 * isSelectedState holds true, so unless the caller passes a false state, the outlined button uses
 * the primary colour and forwards taps to onChange.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun LoyaltyProductCard(
    product: GiftProduct,
    heading: String? = "Para ti:",
    selectText: String? = "Elegir",
    changeText: String? = "Cambiar elecci\u00f3n",
    selectedText: String? = "Elegido",
    isEmpty: Boolean = false,
    isHighlighted: Boolean = false,
    isSelectedState: MutableState<Boolean> = mutableStateOf(true),
    isSelectable: Boolean = false,
    onClick: (() -> Unit)? = null,
    onChange: (() -> Unit)? = null,
) {
    // The interaction source is remembered so the same instance survives recomposition. It is
    // paired with indication = null below, so a tap on the card shows no visual feedback.
    val interSource = remember { MutableInteractionSource() }

    // The width comes from a spacing token, so every card has the same width while its height
    // follows the content. The border and background share one rounded shape. Because clickable
    // sits on the outer box, the whole card surface reaches onClick, and when onClick is null a
    // tap does nothing.
    Box(
        modifier = Modifier
            .width(quattuorvigintuplee_internal_spacing)
            .wrapContentHeight()
            .border(
                border = BorderStroke(xxs_stroke_width, off_white),
                shape = RoundedCornerShape(s_corner_radius)
            )
            .background(white, shape = RoundedCornerShape(s_corner_radius))
            .clickable(
                interactionSource = interSource,
                indication = null,
                onClick = {
                    onClick?.invoke()
                }
            )
            .semantics { contentDescription = product.cuvDescription.getValueOrEmpty() }
    ) {
        Column(
            modifier = Modifier
                .padding(monuple_internal_spacing)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                modifier = Modifier,
            ) {
                // Loading and failure both show the same mock drawable, so a slow, missing or
                // broken photo URL still fills the image area. ContentScale.Fit keeps the whole
                // picture inside the fixed image height, with side padding narrowing the drawn
                // area.
                GlideImage(
                    model = product.smallProductPhoto.getValueOrEmpty(),
                    contentDescription = "${product.cuvDescription} Image",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(quindecuplee_internal_spacing)
                        .padding(start = triple_internal_spacingg, end = triple_internal_spacingg)
                        .semantics { contentDescription = product.cuvDescription.getValueOrEmpty() },
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    loading = placeholder(R.drawable.product_card_mock),
                    failure = placeholder(R.drawable.product_card_mock)
                )

            }


            Spacer(modifier = Modifier.height(s_vertical_spacing))
            // Setting minLines and maxLines both to 2 gives every card a description block of the
            // same height, so cards side by side line up. A one-word name still takes two lines,
            // and a long one is cut with an ellipsis.
            Text(
                text = product.cuvDescription.getValueOrEmpty(),
                modifier = Modifier.semantics { },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = subtitle1.copy(color = text_black)
            )


            Spacer(modifier = Modifier.height(s_vertical_spacing))
            // The spacer above is always drawn, and this branch adds a second one only when a
            // button follows. An empty card therefore ends with a single gap before the trailing
            // text.
            if (!isEmpty) {
                Spacer(modifier = Modifier.height(s_vertical_spacing))
                // A product that is already chosen shows a confirmation instead of the select button
                if (!isSelectable) {
                    // The label follows isHighlighted: true shows changeText ("Cambiar elección"
                    // by default), false shows selectText ("Elegir"). Both colour arguments and
                    // the tap gate follow isSelectedState. When it is false the button turns light
                    // grey and a tap does nothing, even if onChange is set.
                    AppButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(xxl_vertical_spacing)
                            .semantics { selected = isHighlighted },
                        text = (if (isHighlighted) changeText else selectText).orEmpty(),
                        filled = false,
                        if (isSelectedState.value) primary else text_light_grey,
                        if (isSelectedState.value) primary else text_light_grey,
                        onClick = {
                            if (isSelectedState.value) onChange?.invoke()
                        }
                    )

                } else {
                    // This confirmation button passes an empty trailing lambda, so tapping it runs
                    // no action of its own. It always shows the check icon in success green over a
                    // light green start colour, with selectedText as its title.
                    AppButtonWithIcon(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(xxl_vertical_spacing)
                            .semantics { },
                        buttonTitle = selectedText.orEmpty(),
                        iconRes = R.drawable.check_circle,
                        isPrimary = true,
                        customColor = text_success_green,
                        startColor = light_green
                    ) {}
                }
            }
            // This empty one-line text uses the same style as the description, so it always
            // reserves one extra line of height at the bottom of the card.
            Text(
                text = "",
                modifier = Modifier.semantics { },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                minLines = 1,
                style = subtitle1.copy(color = text_black)
            )
        }
    }
}
