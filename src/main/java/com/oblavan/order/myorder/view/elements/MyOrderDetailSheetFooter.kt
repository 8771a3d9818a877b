/*
 * Renders the footer of an order detail sheet: a total row, a shipping row, a thin divider and a
 * bold final total row, separated by fixed spacers. All amounts come from content.orderDetailData,
 * and each one goes through getValueOrEmpty. The composable emits its children with no container
 * of its own, so the caller's enclosing layout decides how they stack. Each amount Text carries a
 * test tag so UI tests can find it.
 */
package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.line_height_default
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.myorder.models.MyOrderScreenDataModel

/**
 * Composable for the footer of the order detail sheet.
 *
 * @param content The data model containing order details.
 */
@Composable
fun MyOrderDetailSheetFooter(content: MyOrderScreenDataModel) {
    // Spacer
    Spacer(modifier = Modifier.height(couple_internal_spacing))

    // Order total row
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = couple_internal_spacing, end = couple_internal_spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // SpaceBetween puts this label at the start and the amount at the end of the padded row.
        Text(
            text = "Monto total",
            style = subtitle2.copy(text_black),
        )
        // The ?. chain yields null when orderDetailData is null, and that null is passed to
        // getValueOrEmpty instead of being dereferenced here.
        Text(
            text = getValueOrEmpty(content.orderDetailData?.total),
            modifier = Modifier.semantics {
                // This tag marks the upper total, which reads the same field as the FinalTotal
                // value below.
                testTag = "OrderTotal"
            },
            style = subtitle2.copy(text_black),
            textAlign = TextAlign.End,
        )
    }

    // Spacer
    Spacer(modifier = Modifier.height(half_internal_spacing))

    // Shipping amount row
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = couple_internal_spacing, end = couple_internal_spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The smaller body3 style sets the shipping row apart from the subtitle2 and body1 total
        // rows.
        Text(
            text = "Flete",
            style = body3.copy(text_black),
        )
        // The shipping amount is only displayed here and is not added to either total shown in
        // this footer.
        Text(
            text = getValueOrEmpty(content.orderDetailData?.shippingAmount),
            modifier = Modifier.semantics {
                // This tag lets UI tests look up the shipping value on its own.
                testTag = "ShippingAmount"
            },
            style = body3.copy(text_black),
            textAlign = TextAlign.End,
        )
    }

    // Spacer
    Spacer(modifier = Modifier.height(couple_internal_spacing))

    // A modifier sets the divider height to strokeWidthSmall. The padding comes after
    // fillMaxWidth, so the line is inset by the same side spacing as the rows.
    Divider(
        modifier = Modifier
            .height(strokeWidthSmall)
            .fillMaxWidth()
            .padding(start = couple_internal_spacing, end = couple_internal_spacing),
        color = off_white,
    )

    // Spacer
    Spacer(modifier = Modifier.height(couple_internal_spacing))

    // Total row
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = couple_internal_spacing, end = couple_internal_spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Bold primary text with a fixed line height makes this row stand out as the main figure.
        Text(
            text = "Total facturado",
            style = body1.copy(
                primary,
                fontWeight = FontWeight.Bold,
                lineHeight = line_height_default,
            ),
        )
        // This reads orderDetailData.total again, the same field as the first row, so both rows
        // always show identical text.
        Text(
            text = getValueOrEmpty(content.orderDetailData?.total),
            modifier = Modifier.semantics {
                // This tag gives tests a separate handle from OrderTotal, even though both hold
                // the same value.
                testTag = "FinalTotal"
            },
            style = body1.copy(
                primary,
                fontWeight = FontWeight.Bold,
                lineHeight = line_height_default,
            ),
            textAlign = TextAlign.End,
        )
    }

    // Spacer
    Spacer(modifier = Modifier.height(quadruple_internal_spacing))
}
