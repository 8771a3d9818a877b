/*
 * Draws a debt summary: a fixed label, the debt amount and an optional due date. It also offers a
 * shimmer placeholder of three rounded bars and previews for both. Neither composable wraps its
 * children in a layout. They emit their texts or bars straight into the caller's layout, so the
 * caller decides stacking and alignment, as both previews do with a Column.
 */
package com.oblavan.payment.history.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.ml_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.secondary
import com.oblavan.capabilities.presentation.theme.text_gray_c5
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.montserratH6

/**
 * The same modifier is applied to every Text, so any caller alignment or padding is repeated on
 * each line rather than applied once to the group.
 */
@Composable
fun PaymentDebt(
    debtAmount: String,
    dueDate: String? = null,
    hideDueDate: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // The label text is fixed. Calling semantics with an empty block sets no accessibility
    // properties.
    Text(
        text = "Tu deuda es:",
        color = text_gray_c5,
        style = body3,
        modifier = modifier.semantics { }
    )
    // The amount is shown exactly as passed with no formatting, so the caller supplies a ready
    // string such as "500.00".
    Text(
        text = debtAmount,
        color = secondary,
        style = montserratH6,
        modifier = modifier.semantics { }
    )
    // The date is drawn only when it is non-null and hideDueDate is false. Because hideDueDate
    // defaults to true, callers must pass false explicitly, which is why the preview's date stays
    // hidden.
    dueDate?.let {
        if (!hideDueDate) {
            Text(
                text = dueDate,
                color = text_gray_c5,
                style = body3,
                modifier = modifier.semantics { }
            )
        }
    }
}


@Composable
@Preview
fun PaymentDebtPreview() {
    Column(
        modifier = Modifier
            .background(white)
            .fillMaxWidth()
    ) {
        PaymentDebt(
            debtAmount = "500.00",
            dueDate = "Vence el 01 de Febrero",
            hideDueDate = true,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
fun PaymentDebtShimmer(
    modifier: Modifier = Modifier,
) {
    // The three bars share one height but take 0.2, 0.15 and 0.4 of the available width, giving
    // lines of unequal length.
    ShimmerProvider.GetRoundedCornerShimmer(
        modifier = modifier
            .height(ml_horizontal_spacing)
            .fillMaxWidth(0.2f),
        cornerRadius = 8
    )
    // The spacers use a fresh Modifier, so the caller's modifier, such as alignment, is not
    // applied to the gaps.
    Spacer(modifier = Modifier.height(half_internal_spacing))
    ShimmerProvider.GetRoundedCornerShimmer(
        modifier = modifier
            .height(ml_horizontal_spacing)
            .fillMaxWidth(0.15f),
        cornerRadius = 8
    )
    Spacer(modifier = Modifier.height(half_internal_spacing))
    ShimmerProvider.GetRoundedCornerShimmer(
        modifier =
        modifier
            .height(ml_horizontal_spacing)
            .fillMaxWidth(0.4f),
        cornerRadius = 8
    )
}

@Composable
@Preview
fun PaymentDebtShimmerPreview() {
    Column(
        modifier = Modifier
            .background(white)
            .fillMaxWidth()
    ) {
        PaymentDebtShimmer(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )
    }
}
