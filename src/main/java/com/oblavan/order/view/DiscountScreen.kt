/*
 * Renders a full-screen white discount confirmation whose vertical offset comes from an Animatable
 * that starts at 600. That Animatable and the close callback are handed once to
 * discountSlideAnimation. A close-icon row sits at the top. Below it, showMaxAmountModal chooses
 * between MaximumAmountExceededModal and a party popper image with the discount message. When no
 * modal is shown, two PartyPopperAnimation layers are overlaid at the top and bottom of the Box.
 * Nullable strings go through orEmpty, so null and the empty default render the same.
 */
package com.oblavan.order.view

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH4
import com.oblavan.capabilities.presentation.theme.octuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quindecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.order.view.elements.MaximumAmountExceededModal
import com.oblavan.order.view.elements.PartyPopperAnimation

import secret.CancelButtonSemantics
import secret.CheckoutDiscountSemantics
import secret.DiscountRowSemantics
import secret.PartyPopperSemantics
import secret.discountSlideAnimation

@Composable
fun DiscountScreen(
    showMaxAmountModal: Boolean = false,
    discountMessage: String? = "",
    modalTitle: String? = "",
    modalMessage: String? = "",
    modalButtonText: String? = "",
    onMaxAmountButtonClick: () -> Unit,
    onCloseClick: () -> Unit
) {

    // Remembered so the Column's no-op clickable keeps one interaction source across
    // recompositions.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Holds the vertical offset in dp. Because it is remembered, it starts at 600 only on first
    // composition, placing the Box 600 dp below its laid-out position until the animation changes
    // the value.
    val animatableValue = remember {
        Animatable(600f)
    }

    // Keyed on Unit, so this runs once when the screen enters composition and is cancelled when it
    // leaves.
    LaunchedEffect(Unit) {
        discountSlideAnimation(
            animatableValue,
            onCloseClick
        )
    }

    // The offset is applied to the whole Box, so the overlays move with the content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .offset(y = animatableValue.value.dp)
    ) {

        // An empty click handler with no indication consumes taps across the screen, so they do
        // not reach content underneath, and no ripple is drawn.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = interactionSource, indication = null) {},
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = couple_internal_spacing,
                        vertical = couple_internal_spacing
                    )
                    .semantics(properties = DiscountRowSemantics),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.close),
                    contentDescription = "Close Icon",
                    modifier = Modifier
                        .size(triple_internal_spacing)
                        .clickable {
                            // This is the same onCloseClick passed to discountSlideAnimation, so
                            // both reach the caller through one callback.
                            onCloseClick()
                        }
                        .semantics(properties = CancelButtonSemantics)
                )
            }


            // When true, the modal replaces the celebration content inside the Column, while the
            // close row above stays visible either way.
            if (showMaxAmountModal)
                MaximumAmountExceededModal(
                    title = modalTitle.orEmpty(),
                    body = modalMessage.orEmpty(),
                    buttonTitle = modalButtonText.orEmpty(),
                    onButtonClick = {
                        onMaxAmountButtonClick()
                    }
                )
            else {
                // Pushes the image and message down from the close row, since the Column only
                // centres its children horizontally.
                Spacer(modifier = Modifier.height(quindecuple_internal_spacing))

                Image(
                    painter = painterResource(id = R.drawable.party_popper),
                    contentDescription = "Party popper",
                    modifier = Modifier
                        .size(octuple_internal_spacing)
                        .semantics(properties = PartyPopperSemantics),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )

                // A null discountMessage shows as an empty, centred line rather than failing.
                Text(
                    text = discountMessage.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = triple_internal_spacing,
                            vertical = couple_internal_spacing
                        )
                        .semantics(properties = CheckoutDiscountSemantics),
                    textAlign = TextAlign.Center,
                    style = montserratH4.copy(color = text_black)
                )
            }

        }

        // Drawn after the Column, so these overlays sit above the content. The condition mirrors
        // the else branch above, so the animations appear only with the celebration view.
        if (!showMaxAmountModal) {
            PartyPopperAnimation(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
            )
            PartyPopperAnimation(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
    }
}
