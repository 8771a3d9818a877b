/*
 * Shows a payment history block: a "Movimientos" heading followed by a lazily composed list, where
 * PaymentDetails draws each PaymentDataResponse. PaymentListShimmer is the loading counterpart. It
 * draws a rounded bar in the heading's place and nine PaymentDetailsShimmer rows on a white
 * rounded panel. The two previews wrap each version in the same padded column on bg_color. Both
 * list functions emit two sibling nodes with no container of their own, so the caller's layout
 * decides how the heading and list are arranged.
 */
package com.oblavan.payment.history.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacingg
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.payment.model.history.PaymentDataResponse

import java.math.BigDecimal

@Composable
fun PaymentList(items: List<PaymentDataResponse>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the title the row's remaining width, and the heading semantics mark it
        // as a section title for accessibility services.
        Text(
            text = "Movimientos",
            modifier = Modifier
                .padding(bottom = monuple_internal_spacing)
                .weight(1f)
                .semantics {
                    heading()
                },
            color = text_black,
            style = subtitle1
        )
    }
    // Only rows near the visible area are composed, so a long history does not build every row up
    // front.
    LazyColumn {
        // No key is passed, so rows are identified by position, and it is each PaymentDataResponse
        // in list order.
        items(items) {
            PaymentDetails(it)
        }
    }
}

@Preview
@Composable
fun PaymentListPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(bg_color)
            .padding(
                horizontal = couple_internal_spacing,
                vertical = 0.dp
            )
            .padding(top = couple_internal_spacing),
        verticalArrangement = Arrangement.Top
    ) {
        val paymentList = PaymentDataResponse(
            "10 Ene",
            "Pedido C01-2024",
            BigDecimal.TEN
        )
        // Repeats the one sample record 28 times, filling the list with identical entries.
        PaymentList(items = Array(28) { paymentList }.asList())
    }
}

@Composable
fun PaymentListShimmer() {
    // A bar 40% of the available width and triple_internal_spacingg tall stands in for the heading
    // while loading.
    ShimmerProvider.GetRoundedCornerShimmer(
        modifier = Modifier
            .height(triple_internal_spacingg)
            .fillMaxWidth(0.4f)
            .padding(bottom = monuple_internal_spacing),
        cornerRadius = 8
    )
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = white,
                shape = RoundedCornerShape(monuple_internal_spacing)
            )
    ) {
        // The placeholder count is fixed at nine, whatever number of payments later arrives.
        items(9) {
            PaymentDetailsShimmer()
        }
    }
}

@Preview
@Composable
fun PaymentListShimmerPreview() {
    // Uses the same padded column on bg_color as PaymentListPreview.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(bg_color)
            .padding(
                horizontal = couple_internal_spacing,
                vertical = 0.dp
            )
            .padding(top = couple_internal_spacing),
        verticalArrangement = Arrangement.Top
    ) {
        PaymentListShimmer()
    }
}
