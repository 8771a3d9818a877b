/*
 * Shows a full-screen white pop-up whose content slides up from 600 dp below its resting place. It
 * then stays for delayMillis and calls onCloseCall. A remembered Animatable supplies the vertical
 * offset. A one-time LaunchedEffect drives that offset to 0 and then triggers the close. Inside a
 * Box, a column holds an image above the centered title. Two confetti animations are layered over
 * it at the top and bottom edges.
 */
package com.oblavan.caminobrillante.view.elements

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.septendecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.septuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH4
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.order.view.elements.PartyPopperAnimation

import kotlinx.coroutines.delay

@Composable
fun CongratulationsPopUp(
    popUpTitle: String,
    delayMillis: Long,
    onCloseCall: () -> Unit
) {
    // Remembered so clickable keeps the same interaction source across recompositions; with
    // indication null, presses show no ripple.
    val source = remember { MutableInteractionSource() }
    // Remembered so each recomposition during the slide reads the current position rather than
    // restarting at 600; the value is read as dp below the final spot.
    val animatable = remember {
        Animatable(600f)
    }

    LaunchedEffect(Unit) {
        // Slides the pop-up in, keeps it shown for the given time, then closes it
        animatable.animateTo(targetValue = 0f)
        // Runs only after animateTo returns, so the time on screen is the slide time plus
        // delayMillis; e.g. delayMillis 3000 closes three seconds after the slide settles. If the
        // pop-up leaves composition earlier, the coroutine is cancelled and onCloseCall is not
        // reached.
        delay(delayMillis)
        onCloseCall()
    }

    // Because background comes before offset in the chain, the white backdrop stays fixed over the
    // whole screen while only the content moves.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .offset(y = animatable.value.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                // Swallows clicks so they don't reach the content behind the pop-up
                .clickable(
                    interactionSource = source,
                    indication = null,
                    onClick = {}
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A large top gap pushes the image and title down from the top edge, where the upper
            // confetti animation sits.
            Spacer(modifier = Modifier.height(septendecuple_internal_spacing))

            Image(
                painter = painterResource(id = R.drawable.ic_party),
                contentDescription = "",
                modifier = Modifier
                    .size(septuplee_internal_spacing)
                    .semantics(mergeDescendants = false) {
                    }
            )

            Spacer(modifier = Modifier.height(couple_internal_spacing))

            Text(
                text = popUpTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = couple_internal_spacing,
                        vertical = zero_internal_spacing
                    )
                    .semantics(mergeDescendants = false) {
                    },
                textAlign = TextAlign.Center,
                style = montserratH4.copy(
                    color = text_black
                )
            )

        }
        // Declared after the Column inside the Box, so both confetti animations draw on top of the
        // image and title; align pins one to each edge.
        PartyPopperAnimation(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter))
        PartyPopperAnimation(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter))
    }
}
