/*
 * Draws one troubleshoot section as a lazy-list item: a header row with the section's icon and
 * title, then each detail as a title/value row, then a large bottom gap. The section is looked up
 * by index in the list given at construction, so the index must be in range of that list.
 */
package com.oblavan.home.troubleshoot.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXLarge
import com.oblavan.home.troubleshoot.model.TroubleshootSection

class TroubleshootSectionItem(
    private val sections: List<TroubleshootSection>
) {

    @Composable
    fun invoke(item: LazyItemScope, index: Int) {
        val section = sections[index]
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Color.Unspecified applies no tint, so the drawable keeps its own colors instead of
            // the content color.
            Icon(
                painter = getSectionImage(section.id),
                contentDescription = "",
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(horizontalSpacingMedium))
            // weight(1f) gives the title all the width left after the icon and spacer.
            Text(
                modifier = Modifier.weight(1f),
                text = section.title,
                style = subtitle1
            )
        }
        Spacer(Modifier.height(verticalSpacingSmall))
        Column(verticalArrangement = Arrangement.Top) {
            // Each detail gets a medium gap above it, so the first row sits a small plus a medium
            // gap below the header.
            section.list.forEach { details ->
                Spacer(Modifier.height(verticalSpacingMedium))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                    // The 0.45/0.55 weights split the row width; for example, a 300dp row gives a
                    // 135dp title column and 165dp for the value, aligned across all rows.
                    Text(
                        modifier = Modifier.weight(0.45f),
                        text = details.title,
                        style = body2
                    )
                    Text(
                        modifier = Modifier.weight(0.55f),
                        text = details.value,
                        style = subtitle2
                    )
                }
            }
        }
        // The XXLarge spacer separates this section from the next list item.
        Spacer(Modifier.height(verticalSpacingXXLarge))
    }
}
