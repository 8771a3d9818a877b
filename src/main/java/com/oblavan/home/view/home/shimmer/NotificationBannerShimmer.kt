/*
 * Draws a grey skeleton of a notification banner from ShimmerProvider blocks: a row with a square
 * at each end and two stacked text bars between them, plus a preview that renders it.
 */
package com.oblavan.home.view.home.shimmer

import androidx.compose.foundation.layout.Arrangement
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
import com.oblavan.capabilities.presentation.theme.l_vertical_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.sl_horizontal_spacing

@Composable
fun NotificationBannerShimmer() {
    // Top alignment keeps the squares level with the first text bar rather than centred on both
    // bars.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = sl_horizontal_spacing,
                vertical = m_vertical_spacing
            ),
        verticalAlignment = Alignment.Top
    ) {
        // A square with side l_vertical_spacing, the same as the trailing one.
        ShimmerProvider.GetRoundedCornerShimmer(
            Modifier
                .height(l_vertical_spacing)
                .width(l_vertical_spacing),
            cornerRadius = 20
        )
        // The column after this spacer is weighted 1f, so it takes all width left after both
        // squares and both spacers.
        Spacer(Modifier.width(sl_horizontal_spacing))

        //Notification Text
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            // fillMaxWidth here fills only that leftover column width, not the screen.
            ShimmerProvider.GetRoundedCornerShimmer(
                Modifier
                    .height(l_vertical_spacing)
                    .fillMaxWidth(),
                cornerRadius = 20
            )

            Spacer(Modifier.height(s_vertical_spacing))

            // At 0.5f this bar spans half the column, so the second line looks shorter than the
            // first.
            ShimmerProvider.GetRoundedCornerShimmer(
                Modifier
                    .height(l_vertical_spacing)
                    .fillMaxWidth(.5f),
                cornerRadius = 20
            )
        }
        Spacer(Modifier.width(sl_horizontal_spacing))
        // Mirrors the leading square, so both ends have the same footprint.
        ShimmerProvider.GetRoundedCornerShimmer(
            Modifier
                .height(l_vertical_spacing)
                .width(l_vertical_spacing),
            cornerRadius = 20
        )
    }


}

@Preview
@Composable
fun PreviewNotificationBannerComponent() {
    // Wraps the shimmer in a top-aligned column for the preview.
    Column(
        verticalArrangement = Arrangement.Top
    ) {

        //Notification Banner
        NotificationBannerShimmer()
    }

}
