/*
 * Renders one order item as a padded column. From top to bottom it shows the item code, a
 * highlighted title row with the quantity, then unit price, total, discount and a final amount,
 * and it ends with a thin divider. Every price string goes through getPriceWithSymbol with the
 * same country code and currency symbol. SummarySheetElement builds the label and value rows,
 * placing the label at the left edge and the value at the right edge.
 */
package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.tooltip
import com.oblavan.capabilities.presentation.theme.xquinvigintuple_internal_spacing
import com.oblavan.capabilities.util.getPriceWithSymbol
import secret.addSpacer

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DetailOrderSummaryElement(
    cuv: String,
    title: String,
    quantity: String,
    unitPrice: String,
    total: String,
    discount: String,
    amount: String,
    isoCountryCode: String,
    currencySymbol: String,
    count: Int
) {
    Column(
        modifier = Modifier
            .padding(start = couple_internal_spacing, end = couple_internal_spacing)
            .semantics { testTagsAsResourceId = true }, verticalArrangement = Arrangement.Top
    ) {

        // The top spacer and the bottom spacer before the divider give each item the same vertical
        // gap, so stacked items look evenly separated.
        Spacer(modifier = Modifier.height(couple_internal_spacing))
        Text(
            text = cuv, style = body3.copy(
                color = text_black
            )
        )
        // Only this row passes highlighted = true, so the title uses subtitle3 with a fixed width
        // and the quantity uses body3. The price rows below keep the default tooltip style.
        SummarySheetElement(title, "Cant: $quantity", true)
        addSpacer(Modifier)
        SummarySheetElement(
            "Precio unitario",
            getPriceWithSymbol(isoCountryCode, currencySymbol, unitPrice)
        )
        Spacer(modifier = Modifier.height(quarter_internal_spacing))
        SummarySheetElement(
            "Total",
            getPriceWithSymbol(isoCountryCode, currencySymbol, total)
        )
        Spacer(modifier = Modifier.height(quarter_internal_spacing))
        SummarySheetElement(
            "Descuento",
            getPriceWithSymbol(isoCountryCode, currencySymbol, discount)
        )
        Spacer(modifier = Modifier.height(quarter_internal_spacing))
        // The amount row is built inline instead of through SummarySheetElement, so both label and
        // value can use subtitle3 and stand out from the tooltip-styled price rows above.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The label gets the same fixed width as a highlighted title, so "Monto" lines up with
            // the title label.
            Text(
                text = "Monto", modifier = Modifier.width(xquinvigintuple_internal_spacing),
                style = subtitle3.copy(color = text_black)
            )
            Text(
                text = getPriceWithSymbol(isoCountryCode, currencySymbol, amount),
                style = subtitle3.copy(
                    color = text_black
                ), textAlign = TextAlign.End
            )
        }
        Spacer(modifier = Modifier.height(couple_internal_spacing))
        Divider(modifier = Modifier
            .height(strokeWidthSmall)
            .fillMaxWidth(), color = off_white)
    }
}

/**
 * Spreads key and value across the full width with SpaceBetween. The highlighted flag chooses the
 * styles (subtitle3/body3 or tooltip for both) and whether the key has a fixed or wrapped width.
 */
@Composable
fun SummarySheetElement(key: String, value: String, highlighted: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = key, modifier = if (highlighted) Modifier.width(
                xquinvigintuple_internal_spacing
            ) else Modifier.wrapContentWidth(),
            style = if (highlighted) subtitle3.copy(color = text_black) else tooltip.copy(
                color = text_black
            )
        )
        // TextAlign.End keeps each line of the value flush right when the value wraps onto more
        // than one line.
        Text(
            text = value, style = if (highlighted) body3.copy(color = text_black) else tooltip.copy(
                color = text_black
            ), textAlign = TextAlign.End
        )
    }
}
