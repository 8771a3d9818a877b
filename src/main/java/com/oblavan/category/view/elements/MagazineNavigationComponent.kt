/*
 * Draws a one-row switcher between catalog magazines, with the current campaign label in the
 * centre and tappable neighbour links on either side when they exist. The caller owns the selected
 * position. A neighbour tap only reports the new index through onCountChange, and the row changes
 * only when the caller recomposes with that index. Every label reads magazineList directly, so
 * index and its neighbours must lie inside the list or indexing throws. Campaign codes are
 * shortened by formatCampaignCode.
 */
package com.oblavan.category.view.elements

import android.annotation.SuppressLint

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.inputTextStyle
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.category.models.CatalogMagazine
import com.oblavan.core.utils.getValueOrEmpty

@SuppressLint("SuspiciousIndentation")
@Composable
fun MagazineNavigationComponent(
    magazineList: List<CatalogMagazine>,
    onCountChange: (Int) -> Unit,
    index: Int,
    count: Int,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalSpacingLarge),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A previous link appears only when an earlier item exists. Otherwise a fixed-width spacer
        // holds its place, so the centre label keeps its position.
        if (index > 0) {
            MagazineSelectionComponent(
                painter = painterResource(R.drawable.ic_left_arrow),
                text = formatCampaignCode(value = magazineList[index - 1].campaignId.getValueOrEmpty()),
                iconLeading = true,
                onClick = { onCountChange(index - 1) },
            )
        } else {
            Spacer(Modifier.width(quintuple_internal_spacing_2))
        }
        Spacer(Modifier.width(couple_large_internal_spacing))
        // weight(1f) gives the label all width left over by the side elements, for example
        // "Campaña C05".
        Text(
            text = "Campaña ${formatCampaignCode(value = magazineList[index].campaignId.getValueOrEmpty())}",
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            style =
                inputTextStyle.copy(
                    color = text_black,
                    fontWeight = FontWeight.Bold,
                ),
        )
        Spacer(Modifier.width(couple_large_internal_spacing))
        // With count 3 and index 2 this is false, so the last item shows a spacer instead of a
        // next link.
        if (index < count - 1) {
            MagazineSelectionComponent(
                painter = painterResource(R.drawable.ic_chevron_right),
                text = formatCampaignCode(value = magazineList[index + 1].campaignId.getValueOrEmpty()),
                iconLeading = false,
                onClick = { if (index < count - 1) onCountChange(index + 1) },
            )
        } else {
            Spacer(Modifier.width(quintuple_internal_spacing_2))
        }
    }
}

/**
 * Keeps only the last two characters when the value is longer than two: "202405" gives "C05", "7"
 * gives "C7", and an empty value gives "C".
 */
fun formatCampaignCode(value: String): String {
    return if (value.length > 2) {
        val result = value.substring(value.length - 2)
        "C$result"
    } else {
        "C$value"
    }
}
