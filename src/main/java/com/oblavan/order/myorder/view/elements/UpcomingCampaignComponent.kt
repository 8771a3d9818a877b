/*
 * Renders upcoming campaigns as a lazily composed full-width list, with one UpcomingCampaignCard
 * per entry of content.upcomingCampaignList, each followed by a thin off-white divider. Nullable
 * campaign and date fields are defaulted before being passed, and the list index is forwarded to
 * each card.
 */
package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.myorder.models.MyOrderScreenDataModel

import secret.MyOrdersCardListSemantics

@Composable
fun UpcomingCampaignComponent(content: MyOrderScreenDataModel) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(properties = MyOrdersCardListSemantics)
    ) {
        // itemsIndexed supplies each item's position, and a divider follows every card, the last
        // one included. The boolean and the two text arguments are fixed, and the card's
        // deliveryDate is fed from the item's paymentDate.
        itemsIndexed(content.upcomingCampaignList) { index, item ->
            UpcomingCampaignCard(
                campaign = item.campaign.getValueOrEmpty(),
                false,
                "",
                "",
                billingDate = item.billingDate.getValueOrEmpty(),
                deliveryDate = item.paymentDate.getValueOrEmpty(),
                index = index
            )
            Divider(
                modifier = Modifier
                    .height(strokeWidthSmall)
                    .fillMaxWidth()
                    .padding(start = couple_internal_spacing, end = couple_internal_spacing),
                color = off_white
            )
        }
    }
}
