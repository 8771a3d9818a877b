/*
 * Draws a campaign switcher with a back control, a centred bold title for the shown campaign and a
 * forward control, building each side from CampaignSectionComponent. Which campaign is shown comes
 * from the two flags on content. If neither flag is set, the next campaign is treated as shown.
 * Clicks change no state here: they send OnPreviousCampaignClick or OnNextCampaignClick with the
 * whole content to userIntent, and the view moves only when the caller supplies new content.
 */
package com.oblavan.category.view.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.inputTextStyle
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

@Composable
fun CampaignNavigationComponent(content: CatalogScreenDataModel, userIntent: (CatalogIntent) -> Unit) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = horizontalSpacingLarge, end = horizontalSpacingLarge),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back control is hidden only when the previous campaign is shown. Its label names the
        // campaign one step back: the current code when the next campaign is shown, otherwise the
        // previous code.
        if (!content.isPreviousCampaignSelected) {
            CampaignSectionComponent(
                painter = painterResource(id = R.drawable.ic_left_arrow),
                text = if (!content.isPreviousCampaignSelected && !content.isCurrentCampaignSelected) content.currentCampaignShortCode else content.previousCampaignShortCode,
                iconFirst = true,
                onClick = { userIntent(CatalogIntent.OnPreviousCampaignClick(content)) }
            )
        } else {
            // A fixed-width gap takes the place of the hidden control so the title still has space
            // on both sides.
            Spacer(modifier = Modifier.width(quintuple_internal_spacing_2))
        }

        Spacer(modifier = Modifier.width(couple_large_internal_spacing))

        // The prefix follows the flags in priority order: current, then previous, then next. The
        // number drops the code's first character, so "C05" gives "05"; a code of one character or
        // none is used whole.
        val (prefix, campaignNumber) = if (content.isCurrentCampaignSelected) {
            "Campaña " to if (content.currentCampaignShortCode.length > 1) content.currentCampaignShortCode.substring(1) else content.currentCampaignShortCode
        } else if (content.isPreviousCampaignSelected) {
            "Campaña Anterior " to if (content.previousCampaignShortCode.length > 1) content.previousCampaignShortCode.substring(1) else content.previousCampaignShortCode
        } else {
            "Próxima Campaña " to if (content.nextCampaignShortCode.length > 1) content.nextCampaignShortCode.substring(1) else content.nextCampaignShortCode
        }

        // weight(1F) lets the title fill the width left between the two sides, and the text is
        // uppercased, for example "CAMPAÑA 05".
        Text(
            text = "$prefix$campaignNumber".uppercase(),
            modifier = Modifier
                .weight(1F)
                .semantics { },
            style = inputTextStyle.copy(color = text_black, fontWeight = FontWeight.Bold),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.width(couple_large_internal_spacing))

        // From the current campaign the forward control names the next code; from the previous
        // campaign it names the current code.
        if (content.isPreviousCampaignSelected || content.isCurrentCampaignSelected) {
            CampaignSectionComponent(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                text = if (content.isCurrentCampaignSelected) content.nextCampaignShortCode else content.currentCampaignShortCode,
                iconFirst = false,
                onClick = { userIntent(CatalogIntent.OnNextCampaignClick(content)) }
            )
        } else {
            Spacer(modifier = Modifier.width(quintuple_internal_spacing_2))
        }
    }
}
