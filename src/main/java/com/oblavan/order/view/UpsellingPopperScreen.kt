/*
 * Shows a full-screen upsell popup that slides up into place, shows an image above a centred
 * title, and plays party-popper animations along its top and bottom edges. One launched effect
 * drives the whole lifecycle. It animates a vertical offset to zero, waits the given delay, then
 * calls onCloseCall. The outer Box reads the animated value on every frame, so all content moves
 * with the slide.
 */
package com.oblavan.order.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH4
import com.oblavan.capabilities.presentation.theme.septendecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.septuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.order.view.elements.PartyPopperAnimation

import kotlinx.coroutines.delay


/**
 * Content descriptions of the popup's header and title.
 */
private const val UpsellHeader = "Upselling Pop Up Header Text"
/**
 * Both strings are set as content descriptions through the semantics blocks on the image and the
 * title.
 */
private const val UpsellingTitle = "Upselling Pop Up Title Text"

@Composable
internal fun UpsellingPopperScreen(
    popUpTitle: String,
    delayMillis: Long,
    imageRes: Int = R.drawable.hand_bag,
    onCloseCall: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val offsetY = remember { Animatable(600f) }
    // Keying on Unit runs this once per entry into composition, so recomposition does not restart
    // the slide. If the screen leaves composition early, the coroutine is cancelled and
    // onCloseCall is never reached.
    LaunchedEffect(Unit) {
        offsetY.animateTo(
            targetValue = 0f, animationSpec = tween(durationMillis = 500)
        )
        // The wait starts only after the 500 ms slide finishes. With delayMillis = 3000, the popup
        // closes about 3.5 s after it appears.
        delay(delayMillis)
        onCloseCall.invoke()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .offset(y = offsetY.value.dp)
    ) {
        // The empty click handler consumes taps on the whole surface, and the null indication
        // means no ripple is drawn.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource, null) {},
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(septendecuple_internal_spacing))

            Image(
                painter = painterResource(imageRes),
                contentDescription = "",
                modifier = Modifier
                    .size(septuplee_internal_spacing)
                    .semantics {
                        contentDescription = UpsellHeader
                    },
            )

            Spacer(modifier = Modifier.height(couple_internal_spacing))

            Text(
                text = popUpTitle, modifier = Modifier
                    .fillMaxWidth()
                    .padding(couple_internal_spacing, zero_internal_spacing)
                    .semantics {
                        contentDescription = UpsellingTitle
                    },
                textAlign = TextAlign.Center,
                style = montserratH4.copy(
                    color = text_black
                )
            )
        }

        // Both popper animations are declared after the Column, so they draw over it, one pinned
        // to the top edge and one to the bottom.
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
