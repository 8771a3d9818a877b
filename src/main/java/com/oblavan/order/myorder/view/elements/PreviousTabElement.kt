/*
 * Renders the previous-campaign tab as one scrolling column built from
 * content.previousCampaignOrderTrackingList in list order. Items are grouped under a "Campaña"
 * heading, which is emitted whenever an item's campaign text differs from the last heading
 * written, so grouping relies on same-campaign items being adjacent. Each item becomes a
 * PreviousCampaignCard whose flags come from its state string, whose nullable fields are defaulted
 * first, and whose click handler wraps userIntent and the item.
 */
package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.myorder.intents.MyOrderIntent
import com.oblavan.order.myorder.models.MyOrderScreenDataModel

import secret.BannerSemanticsSetter2
import secret.CampaignListSemantics
import secret.UpcomingCampaignClickAction

@Composable
fun PreviousTabElement(content: MyOrderScreenDataModel, userIntent: (MyOrderIntent) -> Unit) {
    // The scroll position is remembered across recompositions, and because this is a plain Column
    // rather than a lazy list, every card is composed up front.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .semantics(properties = CampaignListSemantics)
    ) {
        // This is a plain local rather than Compose state: it is rebuilt on each composition and
        // only tracks the last heading emitted during this pass.
        var campaignTitle = ""
        for (i in 0 until content.previousCampaignOrderTrackingList.size) {
            // A heading is drawn only when the campaign changes, so a list ordered A, A, B yields
            // two headings, while A, B, A yields three.
            if (campaignTitle != content.previousCampaignOrderTrackingList[i].campaignForDisplay.toString()) {
                Spacer(modifier = Modifier.height(couple_internal_spacing))
                Text(
                    modifier = Modifier
                        .padding(
                            start = couple_internal_spacing,
                            end = couple_internal_spacing
                        )
                        .semantics(properties = BannerSemanticsSetter2),
                    text = "Campaña ${content.previousCampaignOrderTrackingList[i].campaignForDisplay}",
                    style = subtitle1.copy(color = text_black)
                )
                campaignTitle =
                    content.previousCampaignOrderTrackingList[i].campaignForDisplay.toString()
            }
            Spacer(modifier = Modifier.height(monuple_internal_spacing))
            // Delivered and not-delivered orders are in a final state
            val isNoError: Boolean = content.previousCampaignOrderTrackingList[i].state ==
                    "Entregado" || content.previousCampaignOrderTrackingList[i].state ==
                    "No Entregado"
            // For the positional flags, isNoError is true only for the two final states, while the
            // second flag is true only for index 0 when that first item is in neither final state,
            // so later non-final items never get it.
            PreviousCampaignCard(
                isNoError,
                i == 0 && content.previousCampaignOrderTrackingList[i].state != "Entregado" &&
                        content.previousCampaignOrderTrackingList[i].state != "No Entregado",
                content.previousCampaignOrderTrackingList[i].state.getValueOrEmpty(),
                with(CommonExtensions) {
                    // with(CommonExtensions) brings the member extension getValueOrZero into scope
                    // for the nullable eventCode.
                    content.previousCampaignOrderTrackingList[i].eventCode.getValueOrZero()
                },
                content.previousCampaignOrderTrackingList[i].orderNumber.getValueOrEmpty(),
                content.previousCampaignOrderTrackingList[i].total.getValueOrEmpty(),
                i,
                content.previousCampaignOrderTrackingList[i].billingDate.getValueOrEmpty(),
                content.previousCampaignOrderTrackingList[i].date.getValueOrEmpty(),
                content.previousCampaignOrderTrackingList[i].time.getValueOrEmpty(),
                hasDate = content.isDateVisible,
                showTime = content.isTimeVisible,
                onCardClick = remember(userIntent, content.previousCampaignOrderTrackingList[i]) {
                    // Because remember is keyed on userIntent and the item, the click action is
                    // rebuilt only when either changes, so unchanged cards keep the same instance
                    // across recompositions.
                    UpcomingCampaignClickAction(userIntent, content.previousCampaignOrderTrackingList[i])
                }
            )
            // Bottom padding is added after the last card only, and an empty list runs no
            // iterations, so nothing is drawn inside the column.
            if (i == content.previousCampaignOrderTrackingList.size - 1) {
                Spacer(modifier = Modifier.height(couple_internal_spacing))
            }
        }
    }
}
