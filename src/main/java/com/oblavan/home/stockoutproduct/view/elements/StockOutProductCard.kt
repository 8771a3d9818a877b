/*
 * Draws one full-width card made of three stacked text lines, separated by spacers, with a one-dp
 * divider at the bottom. The lines are the `cuv` code, the title, and a grey caption built from
 * category and page. Each text line uses the same horizontal inset and no vertical padding, so the
 * spacers alone set the vertical rhythm. All values are rendered as passed in; the card keeps no
 * state and handles no input.
 */
package com.oblavan.home.stockoutproduct.view.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.tooltip

import secret.EmptySemanticsBlock4
import secret.StockOutCardSemantics
import secret.addSpacer

@Composable
fun StockOutProductCard(
    cuv:String,
    title:String,
    category:String,
    page:String,
    quantity:Int
) {
    // `Arrangement.Top` stacks the children in declaration order from the top edge. `fillMaxWidth`
    // makes the card, and so the divider, span the parent's full width.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .semantics(
                properties = EmptySemanticsBlock4,
                mergeDescendants = false
            )
    ) {
        // This leading gap keeps the first line away from whatever sits above, such as the
        // previous card's divider.
        Spacer(modifier = Modifier.height(monuple_internal_spacing))
        // Padding here is horizontal only; the vertical distance to the neighbouring lines comes
        // entirely from the surrounding `Spacer` heights.
        Text(
            text = cuv,
            style = subtitle3,
            modifier = Modifier
                .padding(
                    start = couple_internal_spacing,
                    end = couple_internal_spacing,
                    top = 0.dp,
                    bottom = 0.dp
                )
                .semantics(
                    properties = StockOutCardSemantics,
                    mergeDescendants = false
                )
        )
        // Separates the code line from the title; change this height, not text padding, to adjust
        // that gap.
        Spacer(modifier = Modifier.height(quarter_internal_spacing))
        Text(
            text = title,
            modifier = Modifier.padding(
                start = couple_internal_spacing,
                end = couple_internal_spacing,
                top = 0.dp,
                bottom = 0.dp
            ),
            style = body3
        )
        Spacer(modifier = Modifier.height(half_internal_spacing))
        // `category` and `page` are interpolated verbatim, so an empty category still produces
        // both dashes with only spaces between them.
        Text(
            text = "- $category - P\u00e1g. $page",
            modifier = Modifier.padding(
                start = couple_internal_spacing,
                end = couple_internal_spacing,
                top = 0.dp,
                bottom = 0.dp
            ),
            style = tooltip.copy(color = text_light_grey)
        )
        addSpacer(modifier = Modifier)
        // Declared last, so it sits at the card's bottom edge; its fixed 1 dp height and full
        // width make a thin rule between consecutive cards.
        Divider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
            color = off_white
        )
    }
}
