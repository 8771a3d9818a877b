/*
 * Draws one step of the app walkthrough as a dark overlay that fills the screen, with the page's
 * title, its subtitle and a scroll image centred vertically. An upward vertical drag anywhere on
 * the overlay calls onScroll. The composable keeps no state of its own: the caller supplies the
 * page and decides what happens when onScroll is called.
 */
package com.oblavan.baseline.ui.main.ui.appwalkthrough

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.oblavan.capabilities.R
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughPage
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH4
import com.oblavan.capabilities.presentation.theme.octuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.selection_color
import com.oblavan.capabilities.presentation.theme.sextuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white


@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AppWalkthroughPage3(page: AppWalkthroughPage, onScroll: () -> Unit) {
    Column(
        modifier = Modifier
            .clickable(enabled = false) {}
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.8f))
            .padding(couple_internal_spacing)
            // Swiping up on the overlay advances the walkthrough
            .pointerInput(Unit) {
                // The callback runs once for each drag movement, not once per swipe, so one upward
                // swipe can call onScroll several times. For example, a swipe reported as three
                // moves of -12, -8 and -5 pixels calls it three times. Negative amounts mean
                // upward motion, and downward drags are ignored.
                detectVerticalDragGestures { _, dragAmount ->
                    if (dragAmount < 0) onScroll()
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one after the inner column share the same weight, so they split the
        // spare height equally. With 600dp left over, each takes 300dp and the text block sits
        // centred.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = page.title,
                style = montserratH4.copy(color = selection_color)
            )
            Spacer(modifier = Modifier.height(monuple_internal_spacing))
            Text(
                text = page.subTitle,
                style = montserratH4.copy(color = white)
            )
            Spacer(modifier = Modifier.height(monuple_internal_spacing))
            // The scroll drawable is loaded through Glide. It is given a width of
            // sextuple_internal_spacing and a height of octuple_internal_spacing.
            GlideImage(
                model = R.drawable.scroll,
                contentDescription = "",
                modifier = Modifier.size(sextuple_internal_spacing, octuple_internal_spacing),
                alignment = Alignment.Center
            )
        }
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
    }
}
