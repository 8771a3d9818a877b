/*
 * Shows an order summary in a modal bottom sheet: a title with a close icon, the offer count,
 * purchase totals with discounts and the amount to pay, a gray profit panel, terms text and a
 * reserve button. PedidoSummaryBottomSheet hosts the sheet and forwards every input unchanged to
 * PedidoSummarySheetContent, which builds each label-and-amount row through PriceItem. Two flags,
 * isRetroactiveDiscActive and isMultiPedido, decide which rows and terms appear. Through nested
 * calls to addTermsConditionAsterisk, they also set how many asterisks mark the amount-to-pay
 * label and the terms that refer to it. Dismissing the sheet and tapping the close icon both call
 * onCancel, and only the button calls onReserveButtonClick.
 */
package com.oblavan.order.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.secondary
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_stroke_width
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.xxxs_stroke_width
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.common.model.orderlist.pedidoget.ordersummary.OrderSummary
import com.oblavan.order.models.PedidoSummaryLabelsDataModel

/**
 * Wraps the summary content in a Material 3 modal sheet. onCancel defaults to a no-op, so a caller
 * that omits it gets no dismissal signal. The caller decides whether to stop showing the sheet
 * when onCancel fires.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PedidoSummaryBottomSheet(
    pedidoSummaryLabels: PedidoSummaryLabelsDataModel,
    offersCount: Int,
    orderSummary: OrderSummary,
    isRetroactiveDiscActive: Boolean,
    isMultiPedido: Boolean,
    onCancel: () -> Unit = {},
    onReserveButtonClick: () -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its expanded state, with no
    // half-height stop in between.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = { onCancel() },
        modifier = Modifier.wrapContentHeight(),
        sheetState = modalSheetState,
        dragHandle = {},
    ) {
        // Arguments go by position, so their order must match the content signature; two Booleans
        // and two lambdas share types, and swapping either pair would still compile.
        PedidoSummarySheetContent(
            pedidoSummaryLabels, offersCount, orderSummary, isRetroactiveDiscActive, isMultiPedido,
            onCancel, onReserveButtonClick
        )
    }

}

/**
 * Lays out the whole summary without any sheet dependency, so it can also be composed on its own.
 * The Column scrolls vertically so that long label texts on small screens stay reachable down to
 * the button.
 */
@Composable
fun PedidoSummarySheetContent(
    pedidoSummaryLabels: PedidoSummaryLabelsDataModel,
    offersCount: Int,
    orderSummary: OrderSummary,
    isRetroactiveDiscActive: Boolean,
    isMultiPedido: Boolean,
    onCancel: () -> Unit,
    onReserveButtonClick: () -> Unit
) {

    Column(

        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = m_vertical_spacing,
                    top = couple_internal_spacing,
                    end = m_vertical_spacing
                ), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The empty semantics blocks used throughout this file add a semantics node but set no
            // properties of their own.
            Text(
                text = pedidoSummaryLabels.sheetTitle,
                modifier = Modifier.semantics { },
                color = Color.Black,
                style = montserratH6
            )

            // The close icon calls onCancel directly, without going through modalSheetState. Its
            // content description is fixed in code rather than taken from the labels model.
            Icon(painter = painterResource(
                id = R.drawable.close),
                contentDescription = "Close",
                modifier = Modifier
                    .size(couple_large_internal_spacing)
                    .clickable { onCancel() }
                    .semantics { })
        }
        // The banner appears only when the text is non-empty, and the same text also gates
        // termsCondition4 further down.
        if (pedidoSummaryLabels.multiBillingDiscountText.isNotEmpty()) {
            Text(
                text = pedidoSummaryLabels.multiBillingDiscountText,
                modifier = Modifier
                    .padding(horizontal = m_horizontal_spacing)
                    .semantics { },
                color = Color.Black,
                style = body2
            )
        }

        // The count is joined to the label with a single space, so 3 becomes "3 " followed by
        // offersLabel, with no plural handling.
        Text(
            text = "$offersCount " + pedidoSummaryLabels.offersLabel,
            modifier = Modifier
                .padding(
                    horizontal = m_horizontal_spacing,
                    vertical = m_vertical_spacing
                )
                .semantics { },
            style = body2
        )
        Divider(
            modifier = Modifier.height(xxxs_stroke_width),
            color = off_white
        )

        // The safe call passes null to getFormattedPrice when totales is null, so that extension
        // alone decides what text shows for a missing total.
        PriceItem(
            modifier = Modifier
                .padding(horizontal = m_horizontal_spacing)
                .semantics { },
            title = pedidoSummaryLabels.totalPurchaseLabel,
            price = orderSummary.totales?.compraTotal.getFormattedPrice(),
            style = subtitle2,
        )
        Divider(
            modifier = Modifier.height(xxxs_stroke_width),
            color = off_white
        )
        // The catalog discount is shown as a negative with a "- " prefix, while the same
        // gananciaCatalogo value reappears as a positive profit in the panel below.
        PriceItem(
            modifier = Modifier
                .padding(
                    horizontal = m_horizontal_spacing,
                ),
            title = pedidoSummaryLabels.catalogDiscountLabel,
            price = "- ${orderSummary.ganancia?.gananciaCatalogo.getFormattedPrice()}",
            style = body3
        )
        // The retroactive discount row shows multiBillingDiscountAmount, and that same amount is
        // listed as profit only when isMultiPedido is also true.
        if (isRetroactiveDiscActive) {
            Divider(
                modifier = Modifier.height(xxxs_stroke_width),
                color = off_white
            )
            PriceItem(
                modifier = Modifier
                    .padding(
                        horizontal = m_horizontal_spacing,
                    ),
                title = pedidoSummaryLabels.retroactiveDiscountLabel,
                price = "- ${orderSummary.totales?.multiBillingDiscountAmount.getFormattedPrice()}",
                style = body3,

                )
        }
        Divider(
            modifier = Modifier.height(xxxs_stroke_width),
            color = off_white
        )
        // The two calls stack asterisks at the end of the label. The inner call adds one when the
        // retroactive discount is active and the outer call adds one for multi-pedido, so "Total"
        // becomes "Total*" or "Total**". These marks point to the terms below that carry matching
        // leading asterisks.
        PriceItem(
            modifier = Modifier
                .padding(
                    horizontal = m_horizontal_spacing,
                ),
            title = addTermsConditionAsterisk(
                addTermsConditionAsterisk(pedidoSummaryLabels.totalAmountToPayLabel, isRetroactiveDiscActive),
                isMultiPedido
            ),
            price = orderSummary.totales?.totalAPagar.getFormattedPrice(),
            style = subtitle2,
        )
        // This divider uses m_stroke_width instead of xxxs_stroke_width, making it the heavier
        // rule that separates the pricing part from the profit part.
        Divider(
            modifier = Modifier.height(m_stroke_width),
            color = off_white
        )
        Text(
            text = pedidoSummaryLabels.profitLabel,
            modifier = Modifier
                .semantics { }
                .padding(
                    start = m_horizontal_spacing,
                    top = s_vertical_spacing_2,
                    end = m_horizontal_spacing
                ),
            style = subtitle2,
        )
        // Padding comes before background, so the gray rounded panel is drawn inside the inset and
        // the padding acts as an outer margin.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = m_horizontal_spacing,
                    vertical = s_vertical_spacing_2
                )
                .background(
                    light_gray, RoundedCornerShape(s_corner_radius)
                ), verticalArrangement = Arrangement.Top
        ) {
            PriceItem(
                modifier = Modifier
                    .padding(horizontal = m_horizontal_spacing),
                title = pedidoSummaryLabels.catalogLabel,
                price = orderSummary.ganancia?.gananciaCatalogo.getFormattedPrice(),
                style = body3,
                color = secondary
            )
            // Dividers inside the gray panel are white so they stay visible against light_gray.
            Divider(
                modifier = Modifier.height(xxxs_stroke_width),
                color = white
            )
            // The multi-pedido profit row needs both flags, unlike the retroactive discount row
            // above, which needs only isRetroactiveDiscActive.
            if (isMultiPedido && isRetroactiveDiscActive) {
                PriceItem(
                    modifier = Modifier
                        .padding(
                            horizontal = m_horizontal_spacing,
                        ),
                    title = pedidoSummaryLabels.multiPedidoProfitLabel,
                    price = orderSummary.totales?.multiBillingDiscountAmount.getFormattedPrice(),
                    style = body3,
                    color = secondary
                )
                Divider(
                    modifier = Modifier.height(xxxs_stroke_width),
                    color = white
                )
            }
            PriceItem(
                modifier = Modifier
                    .padding(
                        horizontal = m_horizontal_spacing,
                    ),
                title = pedidoSummaryLabels.magazineDigitalOffersLabel,
                price = orderSummary.ganancia?.gananciaRevistaGanaOtros.getFormattedPrice(),
                style = body3,
                color = secondary
            )
            Divider(
                modifier = Modifier.height(xxxs_stroke_width),
                color = white
            )
            PriceItem(
                modifier = Modifier
                    .padding(
                        horizontal = m_horizontal_spacing,
                    ),
                title = pedidoSummaryLabels.newProgramLabel,
                price = orderSummary.ganancia?.gananciaPdN.getFormattedPrice(),
                style = body3,
                color = secondary
            )
            Divider(
                modifier = Modifier.height(xxxs_stroke_width),
                color = white
            )
            PriceItem(
                modifier = Modifier
                    .padding(
                        horizontal = m_horizontal_spacing,
                    ),
                title = pedidoSummaryLabels.totalProfitLabel,
                price = orderSummary.ganancia?.gananciaTotal.getFormattedPrice(),
                style = subtitle2,
                color = secondary
            )

        }

        // Here background comes before padding, so the gray fills the full width and the padding
        // insets the terms text. This is the opposite order from the profit panel.
        Column(

            modifier = Modifier
                .background(light_gray)
                .padding(m_horizontal_spacing), verticalArrangement = Arrangement.Top
        ) {
            // The first term never gets an asterisk, whatever the flags are.
            Text(
                text = pedidoSummaryLabels.termsCondition1,
                modifier = Modifier.semantics { },
                style = body3,
            )
            if(isMultiPedido){
                Text(
                    text = pedidoSummaryLabels.catalogCondition,
                    modifier = Modifier.padding(
                        top = s_vertical_spacing
                    ).semantics { },
                    style = body3,
                )
            }
            // Shown only when the retroactive discount is active. With isMultiPedido also true,
            // the condition gets one leading asterisk: "X" becomes "*X " followed by
            // retroactiveDiscountCondition2 in bold.
            if (isRetroactiveDiscActive) {
                Text(
                    text = buildAnnotatedString {
                        append(
                            addTermsConditionAsterisk(
                                pedidoSummaryLabels.retroactiveDiscountCondition1,
                                isMultiPedido,
                                isPrepend = true
                            )
                        )

                        append(" ")
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(pedidoSummaryLabels.retroactiveDiscountCondition2)
                        }
                    },
                    modifier = Modifier.padding(
                        top = s_vertical_spacing
                    ).semantics { },
                    style = body3,
                )
            }
            // Both flags prepend, so with both active termsCondition2 becomes "**" plus its text,
            // which mirrors the "**" at the end of the amount-to-pay label.
            Text(
                text = addTermsConditionAsterisk(
                    addTermsConditionAsterisk(
                        pedidoSummaryLabels.termsCondition2,
                        isRetroactiveDiscActive,
                        isPrepend = true
                    ),
                    isMultiPedido,
                    isPrepend = true
                ),
                modifier = Modifier.padding(
                    vertical = s_vertical_spacing
                ).semantics { },
                style = body3,
            )
            // Same stacking as termsCondition2, giving zero, one or two leading asterisks.
            Text(
                text = addTermsConditionAsterisk(
                    addTermsConditionAsterisk(
                        pedidoSummaryLabels.termsCondition3,
                        isRetroactiveDiscActive,
                        isPrepend = true
                    ),
                    isMultiPedido,
                    isPrepend = true
                ),
                modifier = Modifier.semantics { },
                style = body3,
            )
            // termsCondition4 appears only when both the multi-billing text and termsCondition4
            // itself are non-empty.
            if (pedidoSummaryLabels.multiBillingDiscountText.isNotEmpty()) {
                if (pedidoSummaryLabels.termsCondition4.isNotEmpty()) {
                    Text(
                        text = pedidoSummaryLabels.termsCondition4,
                        modifier = Modifier.padding(
                            top = s_vertical_spacing
                        ).semantics { },
                        style = body3,
                    )
                }
            }
            // reviewFirstOrderText is followed by a space and a word fixed in code rather than
            // taken from labels, styled bold and underlined.
            Text(
                text = buildAnnotatedString {
                    append(pedidoSummaryLabels.reviewFirstOrderText)
                    append(" ")

                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
                        append("aquí")
                    }
                },
                modifier = Modifier.padding(
                    top = s_vertical_spacing
                ).semantics { },
                style = body3
            )
            // A full-width button that is the only element wired to onReserveButtonClick.
            AppButton(
                modifier = Modifier
                    .padding(
                        vertical = m_vertical_spacing
                    )
                    .fillMaxWidth()
                    .semantics { },
                text = pedidoSummaryLabels.reserveButtonLabel,
                onClick = onReserveButtonClick
            )
        }

    }

}

/**
 * Builds a full-width row with the title on the left and the price on the right edge. The title
 * takes weight(1f), so a long title wraps instead of pushing the price out of view. The caller's
 * modifier comes first, so its horizontal padding insets the row before fillMaxWidth and the
 * vertical padding apply. The title's content description is set to the title text, while the
 * price Text gets no description.
 */
@Composable
fun PriceItem(
    modifier: Modifier = Modifier,
    title: String, price: String, style: TextStyle = subtitle2, color: Color = Color.Unspecified
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = monuple_internal_spacing
            ),
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .semantics { contentDescription = title },
            style = style,
            color = color
        )
        Text(
            text = price,
            modifier = Modifier.semantics { },
            color = color,
            style = style,
        )
    }

}

/**
 * Returns str unchanged when the flag is false. When it is true, it adds one "*" at the start if
 * isPrepend is set and at the end otherwise, so an empty string becomes "*". Callers pass either
 * isRetroactiveDiscActive or isMultiPedido as the flag, and nesting two calls with both flags true
 * yields two asterisks.
 */
fun addTermsConditionAsterisk(
    str: String,
    isRetroactiveDiscActive: Boolean,
    isPrepend: Boolean = false
): String {
    // A local copy is needed because Kotlin parameters are read-only.
    var result = str
    if (isRetroactiveDiscActive) {
        result = if (isPrepend) {
            "*$result"
        } else
            "$result*"
    }

    return result
}
