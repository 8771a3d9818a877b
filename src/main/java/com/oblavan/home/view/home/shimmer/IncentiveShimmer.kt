/*
 * Lays out a fixed placeholder for the incentive area from ShimmerProvider shapes: a short title
 * bar, a light gray rounded card holding two bars, and a light gray rounded strip holding a circle
 * followed by a bar. This function only arranges and spaces the shapes with theme constants, and
 * ShimmerProvider draws them. It takes no parameters and keeps no state, so every call produces
 * the same layout.
 */
package com.oblavan.home.view.home.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.ll_vertical_spacing
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import com.oblavan.capabilities.presentation.theme.xl4_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xxl_horizontal_spacing

@Preview(showBackground = true)
@Composable
fun IncentiveShimmer() {
    // The outer column stacks the three sections top to bottom. Its top padding is the only space
    // above the first bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = horizontalSpacingMedium),
        verticalArrangement = Arrangement.Top
    ) {
        // The title bar gets weight 3 and the spacer weight 1. The bar therefore takes three
        // quarters of the padded width and leaves the last quarter empty. Because the weights use
        // up all the width, SpaceBetween has no free space to share out.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = m_horizontal_spacing,
                    vertical = s_vertical_spacing
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ShimmerProvider.GetRoundedCornerShimmer(
                Modifier
                    .height(ll_vertical_spacing)
                    .weight(3f),
                cornerRadius = 20,
            )
            Spacer(modifier = Modifier.weight(1f))
        }
        // Modifier order matters here. The first padding is outside the background and acts as a
        // margin around the gray card. The second padding comes after the background and insets
        // the bars inside the card.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = m_horizontal_spacing,
                    vertical = s_vertical_spacing
                )
                .background(
                    color = light_gray,
                    shape = RoundedCornerShape(s_corner_radius)
                )
                .padding(monuple_large_internal_spacing),
            verticalArrangement = Arrangement.Top
        ) {
            // The end padding comes after fillMaxWidth, so it is taken out of the full width
            // rather than added outside it. The next bar repeats this with xl4_horizontal_spacing,
            // so the two bars differ only in that end inset.
            ShimmerProvider.GetRoundedCornerShimmer(
                Modifier
                    .height(verticalSpacingXLarge)
                    .fillMaxWidth()
                    .padding(
                        end = xxl_horizontal_spacing
                    ),
                cornerRadius = 20
            )
            // This spacer sets the vertical gap between the two bars in the card.
            Spacer(modifier = Modifier.height(verticalSpacingSmall))
            ShimmerProvider.GetRoundedCornerShimmer(
                Modifier
                    .height(verticalSpacingXLarge)
                    .fillMaxWidth()
                    .padding(
                        end = xl4_horizontal_spacing
                    ),
                cornerRadius = 20
            )
        }
        // This spacer separates the card from the strip below, even though its value is one of the
        // horizontal constants.
        Spacer(modifier = Modifier.height(horizontalSpacingSmall))
        // Padding comes before clip and background, so the gray rounded strip sits inside the
        // margins instead of under them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = m_horizontal_spacing, vertical = s_vertical_spacing)
                .clip(RoundedCornerShape(s_corner_radius))
                .background(light_gray),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This column is the strip's only child and is weighted, so it takes the whole strip
            // width. SpaceEvenly therefore has nothing to distribute.
            Column(
                modifier = Modifier
                    .weight(2f)
                    .padding(monuple_large_internal_spacing),
                verticalArrangement = Arrangement.Top
            ) {
                // The Row measures the circle first. The bar's fillMaxWidth then takes only the
                // width that remains after it.
                Row(
                    horizontalArrangement = Arrangement.Start
                ) {
                    ShimmerProvider.GetCircularShimmer(
                        Modifier.size(verticalSpacingXLarge)
                    )
                    // The leading padding is applied before the size modifiers. It opens a gap
                    // between the circle and the bar and does not shrink the bar's height.
                    ShimmerProvider.GetRoundedCornerShimmer(
                        Modifier
                            .padding(start = verticalSpacingMedium)
                            .height(verticalSpacingXLarge)
                            .fillMaxWidth()
                            .padding(
                                end = xxl_horizontal_spacing
                            ),
                        cornerRadius = 20
                    )
                    Spacer(modifier = Modifier.height(verticalSpacingSmall))
                }
            }
        }
    }
}
