/*
 * Stores a composable lambda that lays out a centered vertical list: a subtitle read from a string
 * resource, then three CyberSourcePaymentItem entries, each given a title and message resource id,
 * with a 24 dp gap before each entry.
 */
package biz.eltara.consultoras.yiro.ui.collect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1

/**
 * The Column fills all available space and is inset 20 dp at the sides, 30 dp at the top and 36 dp
 * at the bottom, with every child centered horizontally.
 */
val cyberSourcePaymentItemsContent: @Composable () -> Unit = {
    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 36.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextSubtitle1(
            text = stringResource(R.string.collect_money_modal_title),
        )
        // A Spacer with no size of its own and only top padding takes exactly 24 dp of height,
        // which is the gap between entries.
        androidx.compose.foundation.layout.Spacer(
            androidx.compose.ui.Modifier
                .padding(top = 24.dp)
        )

        CyberSourcePaymentItem(
            title = R.string.collect_money_cybersource_modal_first_title,
            message = R.string.collect_money_cybersource_modal_first_item
        )
        androidx.compose.foundation.layout.Spacer(
            androidx.compose.ui.Modifier
                .padding(top = 24.dp)
        )

        CyberSourcePaymentItem(
            title = R.string.collect_money_cybersource_modal_second_title,
            message = R.string.collect_money_cybersource_modal_second_item
        )
        androidx.compose.foundation.layout.Spacer(
            androidx.compose.ui.Modifier
                .padding(top = 24.dp)
        )

        CyberSourcePaymentItem(
            title = R.string.collect_money_cybersource_modal_third_title,
            message = R.string.collect_money_cybersource_modal_third_item
        )
    }
}
