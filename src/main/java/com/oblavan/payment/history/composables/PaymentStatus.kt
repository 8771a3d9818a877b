/*
 * Draws a payment status banner: a full-width rounded row filled with the state's background
 * colour, the state's icon, and a text column. The Multibilling state shows only its subtitle,
 * with an optional amount substituted into it. Every other state shows an optional title above the
 * subtitle. PaymentStatusShimmer repeats the same row geometry with shimmer placeholders, so the
 * layout stays stable while loading. Previews render each state and the shimmer.
 */
package com.oblavan.payment.history.composables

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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_black

/**
 * multibillingAmount is read only when state is Multibilling and is ignored for every other state.
 * When it is null, the Multibilling subtitle is shown unchanged.
 */
@Composable
fun PaymentStatus(
    state: PaymentStatusState,
    multibillingAmount:String?=null
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(color = state.background, shape = RoundedCornerShape(monuple_internal_spacing))
            .padding(monuple_internal_spacing_2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description. Color.Unspecified keeps the drawable's own colours.
        // The padding is applied twice, so the gap before the text column is two
        // half_internal_spacing steps, with one step on the other sides.
        Icon(
            painter = painterResource(state.icon),
            contentDescription = null,
            modifier = Modifier.padding(half_internal_spacing)
                .padding(end = half_internal_spacing)
                .size(couple_internal_spacing)
                .semantics { },
            tint = Color.Unspecified
        )
        Column(verticalArrangement = Arrangement.Top) {
            if (state != PaymentStatusState.Multibilling) {
                // An empty title is skipped entirely, so its bottom padding does not leave a gap
                // above the subtitle.
                if (state.title.isNotEmpty())
                    // The title's semantics description is set to its own text.
                    Text(
                        text = state.title,
                        modifier = Modifier.padding(bottom = half_internal_spacing)
                            .semantics { contentDescription = state.title },
                        style = subtitle3,
                        color = text_black
                    )
                Text(
                    text = state.subtitle,
                    modifier = Modifier.semantics { },
                    style = body3,
                    color = text_black
                )
            }else{
                // The subtitle carries a "multibillingAmount" placeholder that is replaced by the given amount
                val subtitle =
                    if(state == PaymentStatusState.Multibilling && multibillingAmount!=null)
                        // replace swaps every case-sensitive occurrence of the placeholder. For
                        // example, "Pay multibillingAmount" with "12,00" becomes "Pay 12,00".
                        // Inside this else branch the state check is already true, so only the
                        // null check decides.
                        state.subtitle.replace("multibillingAmount", multibillingAmount)
                    else
                        state.subtitle

                Text(
                    text = subtitle,
                    modifier = Modifier.semantics { },
                    style = body3,
                    color = text_black
                )
            }
        }
    }
}

@Preview
@Composable
fun PaymentStatusPreviewPositive() {
    PaymentStatus(PaymentStatusState.Positive)
}

@Preview
@Composable
fun PaymentStatusPreviewExpiring() {
    PaymentStatus(PaymentStatusState.Expiring)
}

@Preview
@Composable
fun PaymentStatusPreviewExpired() {
    PaymentStatus(PaymentStatusState.Expired)
}


@Preview
@Composable
fun PaymentStatusPreviewPaid() {
    PaymentStatus(PaymentStatusState.Paid)
}

/**
 * No amount is passed here, so this preview shows the Multibilling subtitle with its placeholder
 * text left in place.
 */
@Preview
@Composable
fun PaymentStatusPreviewMultibilling() {
    PaymentStatus(PaymentStatusState.Multibilling)
}

/**
 * Copies PaymentStatus's row shape, padding, alignment and icon size, with light_gray as the fill,
 * so swapping it for the loaded banner does not shift the layout.
 */
@Composable
fun PaymentStatusShimmer() {
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(color = light_gray, shape = RoundedCornerShape(monuple_internal_spacing))
            .padding(monuple_internal_spacing_2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The circular shimmer takes the icon's place with the same padding and size.
        ShimmerProvider.GetCircularShimmer(
            modifier = Modifier.padding(half_internal_spacing)
                .padding(end = half_internal_spacing)
                .size(couple_internal_spacing)
        )

        Column(verticalArrangement = Arrangement.Top) {
            // This bar, at 40% of the column width, stands in for the title.
            ShimmerProvider.GetRoundedCornerShimmer(
                modifier = Modifier.height(m_vertical_spacing_2)
                    .fillMaxWidth(0.4f),
                cornerRadius = 8
            )

            // The spacer height matches the title's bottom padding in PaymentStatus.
            Spacer(
                modifier = Modifier.height(half_internal_spacing)
            )

            // A wider bar, at 90% of the column width, stands in for the subtitle.
            ShimmerProvider.GetRoundedCornerShimmer(
                modifier = Modifier.height(m_vertical_spacing_2)
                    .fillMaxWidth(0.9f),
                cornerRadius = 8
            )
        }
    }
}

/**
 * Renders the loading placeholder on its own for design-time inspection.
 */
@Preview
@Composable
fun PaymentStatusShimmerPreview() {
    PaymentStatusShimmer()
}
