/*
 * Renders one walkthrough step as a dark overlay that leaves the home events grid uncovered and
 * places an info card above or below it. An invisible Box sits at the grid's stored offset and
 * height. Its global position callback writes how much window space lies above and below the grid
 * into two state values. Those writes recompose the overlay Column, which puts the card on
 * whichever side has more room and points its arrow toward the grid. Next and back presses go
 * straight to the caller's two callbacks.
 */
package com.oblavan.baseline.ui.main.ui.appwalkthrough

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round

import com.oblavan.capabilities.appwalkthrough.AppWalkthroughInfoCardArrowPointer
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughPage
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughUtil
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing

@Composable
fun AppWalkthroughPage2(
    page: AppWalkthroughPage,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // Both heights start at the same value, so the first composition takes the else branch and
    // puts the card below the grid until the measurement arrives.
    var topContentHeight by remember { mutableStateOf(zero_internal_spacing) }
    var bottomContentHeight by remember { mutableStateOf(zero_internal_spacing) }
    val density = LocalDensity.current
    // Measures the highlighted grid area so the info card can be placed above or below it
    Box(
        modifier = Modifier
            .offset { AppWalkthroughUtil.homeEventsGridPosition.round() }
            .fillMaxWidth()
            .height(AppWalkthroughUtil.homeEventsGridHeight)
            .onGloballyPositioned { coordinates ->
                bottomContentHeight = with(density) {
                    (coordinates.findRootCoordinates().size.height - coordinates.boundsInWindow().bottom).toDp()
                }
                // Space above is the grid's top edge in the window. With the top at 600px and
                // density 2 this is 300dp, less than the 500dp below, so the card goes below.
                topContentHeight = with(density) { coordinates.boundsInWindow().top.toDp() }
            },
    )

    Column(
        modifier = Modifier
            .clickable(false) {}
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // Ties fall to the else branch, so the card sits above only when strictly more room is
        // above.
        if (topContentHeight > bottomContentHeight) {
            Column(
                modifier = Modifier
                    .height(topContentHeight)
                    .padding(bottom = couple_internal_spacing)
                    .background(Color.Black.copy(alpha = 0.8f)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This weighted spacer takes the leftover height and pushes the card down toward
                // the grid.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f))
                AppWalkthroughInfoCard(
                    page = page,
                    onNextClick = onPrimaryClick,
                    onBackClick = onSecondaryClick,
                    pointer = AppWalkthroughInfoCardArrowPointer.BOTTOM
                )

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(couple_internal_spacing)
                )
            }
            // An empty spacer the grid's height leaves the grid itself undimmed between the two
            // dark regions.
            Spacer(
                modifier = Modifier
                    .height(
                        AppWalkthroughUtil.homeEventsGridHeight.value.dp
                    )
            )
            // The weight lets this dark box fill whatever height remains below the grid.
            Box(
                modifier = Modifier
                    .padding(top = couple_internal_spacing)
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.Black.copy(alpha = 0.8f))
            )
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(topContentHeight)
                    .background(Color.Black.copy(alpha = 0.8f))
            )
            Spacer(
                modifier = Modifier
                    .height(
                        AppWalkthroughUtil.homeEventsGridHeight.value.dp
                    )
            )
            // With its weight, this region takes the column space left under the grid. The
            // trailing weighted spacer then holds the card near the grid's lower edge.
            Column(
                modifier = Modifier
                    .height(bottomContentHeight)
                    .weight(1f)
                    .padding(top = couple_internal_spacing)
                    .background(Color.Black.copy(alpha = 0.8f)),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Keeps a gap of couple_internal_spacing between the top of this region and the
                // card.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(couple_internal_spacing)
                )
                AppWalkthroughInfoCard(
                    page = page,
                    onNextClick = onPrimaryClick,
                    onBackClick = onSecondaryClick,
                    pointer = AppWalkthroughInfoCardArrowPointer.TOP
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            }
        }
    }
}
