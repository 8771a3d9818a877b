/*
 * Lays out a skeleton of placeholder blocks from ShimmerProvider in one column, top to bottom: a
 * wide bar in a header row, two pills side by side, two blocks layered in a Box, then two
 * identical full-width blocks. Every height and width comes from shared theme spacing constants,
 * so changing those constants also reshapes this layout. The function takes no parameters and
 * holds no state, and @Preview lets it render on its own in the IDE preview.
 */
package com.oblavan.home.view.home.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.M_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.S_vertical_spacing
import com.oblavan.capabilities.presentation.theme.Ll_vertical_spacing
import com.oblavan.capabilities.presentation.theme.Ml_vertical_spacing
import com.oblavan.capabilities.presentation.theme.Xl9_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.Septuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.Xl16_vertical_spacing
import com.oblavan.capabilities.presentation.theme.Xl20_vertical_spacing
import com.oblavan.capabilities.presentation.theme.Xl16_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.Xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.L_vertical_spacing
import com.oblavan.capabilities.presentation.theme.M_vertical_spacing

@Preview(showBackground = true)
@Composable
fun CatalogShimmer() {
    // Fills the available width, and its padding insets every block below from the screen edges.
    // Arrangement.Top stacks the children from the top, using only the fixed Spacers between them
    // as gaps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = M_horizontal_spacing, vertical = horizontalSpacingMedium),
        verticalArrangement = Arrangement.Top
    ) {
        // The weights split the row width 6:1 between the bar and the trailing Spacer. For
        // example, a 350 wide row gives the bar 300 and leaves 50 blank on the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = S_vertical_spacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ShimmerProvider.GetRoundedCornerShimmer(
                Modifier.height(Ll_vertical_spacing).weight(6f),
                cornerRadius = 20
            )
            // Without this weighted Spacer, the bar's weight of 6 would be the only weight in the
            // row, and the bar would take the full width.
            Spacer(modifier = Modifier.weight(1f))
        }

        Spacer(modifier = Modifier.height(verticalSpacingLarge))

        // SpaceBetween puts the first pill at the start and the second at the end. Any width
        // beyond the two pills and the fixed Spacer is split evenly into the gaps around that
        // Spacer.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerProvider.GetRoundedCornerShimmer(Modifier.height(Ml_vertical_spacing).width(Xl9_horizontal_spacing), cornerRadius = 20)
            Spacer(modifier = Modifier.width(M_horizontal_spacing))
            ShimmerProvider.GetRoundedCornerShimmer(Modifier.height(Ml_vertical_spacing).width(Septuplee_internal_spacing), cornerRadius = 20)
        }

        Spacer(modifier = Modifier.height(L_vertical_spacing))

        // A Box does not place its children in a row or column. It stacks them on top of each
        // other, each centred, so the block at 82 is drawn centred over the full-width block at
        // 76.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            ShimmerProvider.GetRoundedCornerShimmer(
                Modifier
                    .height(Xl16_vertical_spacing)
                    .fillMaxWidth(), cornerRadius = 8
            )
            Spacer(modifier = Modifier.width(M_horizontal_spacing))
            ShimmerProvider.GetRoundedCornerShimmer(
                Modifier
                    .height(Xl20_vertical_spacing)
                    .width(Xl16_surrounding_spacing), cornerRadius = 8
            )
        }

        Spacer(modifier = Modifier.height(M_vertical_spacing))
        // This block and the one at 96 share the same height and corner radius, so they read as
        // two equal rows.
        ShimmerProvider.GetRoundedCornerShimmer(
            Modifier
                .height(Xxl_vertical_spacing)
                .fillMaxWidth(), cornerRadius = 12
        )
        Spacer(modifier = Modifier.height(S_vertical_spacing))
        ShimmerProvider.GetRoundedCornerShimmer(
            Modifier
                .height(Xxl_vertical_spacing)
                .fillMaxWidth(), cornerRadius = 12
        )
    }
}
