/*
 * Draws a fixed placeholder skeleton made of shapes from ShimmerProvider, stacked in one
 * full-width column: a header row, two item rows, and a footer box, each on a light_gray strip
 * with the same horizontal padding. The composable takes no parameters and holds no state, so each
 * call lays out the same geometry. The item rows are separated by small vertical spacers, while
 * the header and first item row sit directly against each other. Sizes come from the shared theme
 * spacing tokens, so changing a token resizes every placeholder that uses it.
 */
package com.oblavan.home.view.home.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
import com.oblavan.capabilities.presentation.theme.L_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.L_vertical_spacing
import com.oblavan.capabilities.presentation.theme.M_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.Ml_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.Ml_vertical_spacing
import com.oblavan.capabilities.presentation.theme.S_vertical_spacing
import com.oblavan.capabilities.presentation.theme.Sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.Xl17_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.Xl50_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.Xl6_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.Xxxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMediumLarge
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingXSmall

/**
 * The Preview annotation lets the IDE render this skeleton on its own; the function has no
 * arguments, which keeps it previewable without any setup.
 */
@Preview(showBackground = true)
@Composable
fun DebtShimmer() {
    // wrapContentHeight makes the skeleton only as tall as its strips and spacers, so it can sit
    // above other content without claiming the whole screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top
    ) {
        // Header strip: SpaceBetween with the weighted children below means the row is split by
        // weight, not by free space, since weighted children leave nothing to distribute.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = light_gray
                )
                .padding(horizontal = M_horizontal_spacing, vertical = Sl_vertical_spacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 3f against the box's 1f gives this bar three quarters of the row's inner
            // width, for example 300dp of a 400dp row, with the circle's slot taking the remaining
            // 100dp.
            ShimmerProvider.GetRoundedCornerShimmer(
                modifier = Modifier
                    .height(height = L_vertical_spacing)
                    .weight(weight = 3f),
                cornerRadius = 20
            )
            // The box takes the remaining quarter and CenterEnd pins the circle to the right edge,
            // so the circle stays flush right however wide the row is.
            Box(
                modifier = Modifier
                    .weight(weight = 1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                ShimmerProvider.GetCircularShimmer(
                    modifier = Modifier
                        .size(size = L_vertical_spacing)
                )
            }
        }

        // First item row. It uses the smaller S_vertical_spacing padding, not the header's
        // Sl_vertical_spacing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = light_gray
                )
                .padding(horizontal = M_horizontal_spacing, vertical = S_vertical_spacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text column and the trailing block both have weight 1f, so after the fixed-width
            // spacer they split the leftover width equally.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(weight = 1f),
                verticalArrangement = Arrangement.Top
            ) {
                // Padding is chained after fillMaxWidth and height, so it shrinks the space given
                // to whatever the shimmer draws inside this full-width slot. The larger end
                // padding on the second bar makes it look shorter, like a secondary line.
                ShimmerProvider.GetRoundedCornerShimmer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = verticalSpacingLarge)
                        .padding(end = L_horizontal_spacing),
                    cornerRadius = 20
                )
                // Vertical gap between the two stacked bars.
                Spacer(modifier = Modifier.height(height = horizontalSpacingMedium))
                ShimmerProvider.GetRoundedCornerShimmer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = verticalSpacingLarge)
                        .padding(end = Xl50_horizontal_spacing),
                    cornerRadius = 20
                )
            }
            // Fixed gap that is subtracted before the weights share out the row, keeping the
            // column and block apart at any width.
            Spacer(modifier = Modifier.width(width = horizontalSpacingMediumLarge))

            // The tall block on the right, with a smaller corner radius than the bars. Its width
            // comes from its 1f weight share, so fillMaxWidth adds nothing beyond that share.
            ShimmerProvider.GetRoundedCornerShimmer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = Xxxl_vertical_spacing)
                    .weight(weight = 1f),
                cornerRadius = 12
            )

        }

        // Separates the item strips so the light_gray backgrounds do not run together.
        Spacer(modifier = Modifier.height(height = verticalSpacingXSmall))

        // Second item row, laid out like the first except that its trailing block has different
        // size tokens.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = light_gray
                )
                .padding(horizontal = M_horizontal_spacing, vertical = S_vertical_spacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(weight = 1f),
                verticalArrangement = Arrangement.Top
            ) {
                ShimmerProvider.GetRoundedCornerShimmer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = verticalSpacingLarge)
                        .padding(end = L_horizontal_spacing),
                    cornerRadius = 20
                )
                Spacer(modifier = Modifier.height(height = horizontalSpacingMedium))
                ShimmerProvider.GetRoundedCornerShimmer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = verticalSpacingLarge)
                        .padding(end = Xl50_horizontal_spacing),
                    cornerRadius = 20
                )
            }
            Spacer(modifier = Modifier.width(width = horizontalSpacingMediumLarge))

            // The weight sets how much of the row this block gets, equal to the text column, with
            // its height taken from a horizontal spacing token.
            ShimmerProvider.GetRoundedCornerShimmer(
                modifier = Modifier
                    .width(width = Xl6_horizontal_spacing)
                    .height(height = Ml_horizontal_spacing)
                    .weight(weight = 1f),
                cornerRadius = 12
            )

        }

        Spacer(modifier = Modifier.height(height = verticalSpacingXSmall))

        // Footer strip. Center alignment keeps the single fixed-size bar in the middle regardless
        // of screen width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = light_gray
                )
                .padding(horizontal = M_horizontal_spacing, vertical = S_vertical_spacing),
            contentAlignment = Alignment.Center
        ) {
            // Fixed width and height, with no weight or fill, so this bar keeps the same size on
            // every screen.
            ShimmerProvider.GetRoundedCornerShimmer(
                modifier = Modifier
                    .height(height = Ml_vertical_spacing)
                    .width(width = Xl17_horizontal_spacing),
                cornerRadius = 12
            )
        }
    }
}
