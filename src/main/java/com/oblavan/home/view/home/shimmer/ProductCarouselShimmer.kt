/*
 * Draws a loading placeholder for a product carousel, built from ShimmerProvider rounded-corner
 * shimmer blocks set against theme spacing values. A header row holds one shimmer bar followed by
 * empty space. Below it, a horizontally scrollable row repeats the same card skeleton three times.
 * Each card is a light-gray rounded column of shimmer blocks with differing widths, separated by
 * spacers of varying heights. Nothing is passed in, and the only state is the remembered scroll
 * position of the card row.
 */
package com.oblavan.home.view.home.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMediumLarge
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.ll_vertical_spacing
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_medium_internal_spacing
import com.oblavan.capabilities.presentation.theme.quattuorvigintuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingMediumLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingXSmall
import com.oblavan.capabilities.presentation.theme.xl13_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xl50_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xl6_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing

/**
 * Because the function takes no parameters, the Preview annotation can render it directly with no
 * preview parameter provider.
 */
@Composable
@Preview(showBackground = true)
fun ProductCarouselShimmer() {
    // Remembering the scroll state keeps the card row's horizontal offset across recompositions,
    // so the row does not snap back to its start while the shimmer animates.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
    ) {
        // The three-argument padding call sets start, top and end, which leaves the bottom padding
        // at zero.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(m_horizontal_spacing, s_vertical_spacing, m_horizontal_spacing),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The bar's weight of 3 and the spacer's weight of 1 split the padded row width 3:1.
            // On a 400dp inner width, for example, the bar gets 300dp and the blank space gets
            // 100dp.
            ShimmerProvider.GetRoundedCornerShimmer(
                modifier = Modifier
                    .height(ll_vertical_spacing)
                    .weight(3f),
                cornerRadius = 20
            )
            Spacer(modifier = Modifier.weight(1f))
        }
        // Padding comes after horizontalScroll in the chain, so it applies to the scrolled content
        // and moves with the cards. It does not stay fixed at the viewport edges.
        Row(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .padding(horizontal = m_horizontal_spacing, vertical = s_vertical_spacing),
            horizontalArrangement = Arrangement.Start
        ) {
            // The inclusive range 0..2 yields three iterations, so three identical skeleton cards
            // are drawn. The loop index itself is not used.
            for (i in 0..2) {
                // The background is placed before width and padding in the chain, so the gray
                // rounded fill covers the whole fixed card width, padding included. Children that
                // call fillMaxWidth span that width minus the horizontal padding.
                Column(
                    modifier = Modifier
                        .background(light_gray, RoundedCornerShape(s_corner_radius))
                        .width(quattuorvigintuplee_internal_spacing)
                        .padding(
                            horizontal = horizontalSpacingMediumLarge,
                            vertical = s_vertical_spacing_2
                        )

                ) {
                    // A corner radius of 0 gives this widest top block square corners, unlike the
                    // rounded text-line blocks below it.
                    ShimmerProvider.GetRoundedCornerShimmer(
                        modifier = Modifier
                            .height(xl13_horizontal_spacing)
                            .fillMaxWidth(),
                        cornerRadius = 0
                    )
                    Spacer(modifier = Modifier.height(verticalSpacingMedium))
                    ShimmerProvider.GetRoundedCornerShimmer(
                        modifier = Modifier
                            .height(verticalSpacingLarge)
                            .width(xl_horizontal_spacing),
                        cornerRadius = 20
                    )
                    Spacer(modifier = Modifier.height(verticalSpacingXSmall))
                    ShimmerProvider.GetRoundedCornerShimmer(
                        modifier = Modifier
                            .height(verticalSpacingLarge)
                            .fillMaxWidth(),
                        cornerRadius = 20
                    )
                    Spacer(modifier = Modifier.height(verticalSpacingSmall))
                    // The end padding follows fillMaxWidth, which insets this block from the
                    // card's end by that amount. This makes the line differ in length from its
                    // full-width neighbours.
                    ShimmerProvider.GetRoundedCornerShimmer(
                        modifier = Modifier
                            .height(verticalSpacingLarge)
                            .fillMaxWidth()
                            .padding(end = xl50_horizontal_spacing),
                        cornerRadius = 20
                    )
                    Spacer(modifier = Modifier.height(verticalSpacingMediumLarge))
                    ShimmerProvider.GetRoundedCornerShimmer(
                        modifier = Modifier
                            .height(verticalSpacingLarge)
                            .fillMaxWidth()
                            .padding(end = xl_horizontal_spacing),
                        cornerRadius = 20
                    )
                    Spacer(modifier = Modifier.height(verticalSpacingSmall))
                    ShimmerProvider.GetRoundedCornerShimmer(
                        modifier = Modifier
                            .height(verticalSpacingMediumLarge)
                            .width(quadruple_medium_internal_spacing),
                        cornerRadius = 20
                    )
                    Spacer(modifier = Modifier.height(verticalSpacingXSmall))
                    ShimmerProvider.GetRoundedCornerShimmer(
                        modifier = Modifier
                            .height(verticalSpacingXLarge)
                            .width(xl6_vertical_spacing),
                        cornerRadius = 20
                    )
                    Spacer(modifier = Modifier.height(verticalSpacingMedium))
                    // The last block in the card uses its own corner radius of 12, between the
                    // square top block and the radius of 20 used on the lines above.
                    ShimmerProvider.GetRoundedCornerShimmer(
                        modifier = Modifier
                            .height(xxl_vertical_spacing)
                            .fillMaxWidth(),
                        cornerRadius = 12
                    )
                }
                // This spacer is added after every card, including the third, so a trailing gap
                // also follows the last card inside the scrollable content.
                Spacer(modifier = Modifier.width(m_horizontal_spacing))
            }
        }
    }
}
