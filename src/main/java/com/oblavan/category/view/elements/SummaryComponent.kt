/*
 * Renders a summary card with a centered heading, one row per map entry and a footer line, all on
 * the theme background. SummaryComponent walks the map with a 1-based counter and hands each entry
 * to SummaryDetailsElement. It uses that counter to choose which row carries the report link and
 * which gap follows each row. SummaryDetailsElement lays out a fixed-width primary-colored figure
 * and a label. It adds an underlined clickable text that calls back to the caller only when the
 * link text is non-empty.
 */
package com.oblavan.category.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.xl_horizontal_spacing

/**
 * Rows appear in the map's own iteration order, and the map is only read here, never changed.
 */
@Composable
fun SummaryComponent(
    title: String,
    footerText: String,
    content: MutableMap<String, String>,
    seeReportText: String,
    onSeeReportClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = bg_color)
            .padding(
                bottom = verticalSpacingLarge
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // The top gap sits inside the padded column, so the card has a large gap above the heading
        // and large padding below the footer.
        Spacer(Modifier.height(verticalSpacingLarge))
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .background(color = bg_color)
                .semantics {
                    heading()
                },
            textAlign = TextAlign.Center,
            style = subtitle1
        )
        Spacer(
            Modifier
                .height(verticalSpacingLarge)
                .fillMaxWidth()
                .background(color = bg_color)
        )
        // The counter starts at 1 so that i == content.size marks the last entry; it is a plain
        // local, rebuilt on every recomposition.
        var i = 1
        content.forEach { item ->
            // Only the last entry of a four-entry summary gets the report link.
            if (content.size == 4 && content.size == i) {
                // With 3 or 5 entries no row gets a link; with 4, i runs 1 to 4 and only the
                // fourth call passes seeReportText and forwards clicks to onSeeReportClick.
                SummaryDetailsElement(
                    item.key, item.value, seeReportText, onClick = { onSeeReportClick() }
                )
            } else {
                // Leaving seeReportText at its default empty string means this row shows no link,
                // so its empty onClick is never attached.
                SummaryDetailsElement(
                    item.key, item.value, onClick = {}
                )
            }
            // The last row gets the smaller gap before the footer; four entries give three medium
            // gaps followed by one small gap.
            if (content.size == i) {
                Spacer(Modifier.size(verticalSpacingSmall))
            } else {
                Spacer(Modifier.size(verticalSpacingMedium))
            }

            i++
        }
        // The footer is inset horizontally, while the heading and rows use their own padding.
        Text(
            text = footerText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = m_horizontal_spacing,
                    end = m_horizontal_spacing
                ),
            style = body3.copy(color = text_black)
        )
    }
}

/**
 * Callers pass the map key as value and the map value as title, so the key supplies the large
 * figure and the value supplies the label.
 */
@Composable
fun SummaryDetailsElement(
    value: String, title: String, seeReportText: String? = "", onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(triple_large_internal_spacing)
            .padding(start = surroundingSpacingLarge, end = surroundingSpacingLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first character of the value is not shown.
        val newValue = value.substring(1)
        // value needs at least one character, since substring(1) on an empty string throws. For
        // value "x12" and title "Paid", the text shows "12" while screen readers get "x12Paid",
        // the full value joined to the title with no separator.
        Text(
            text = newValue,
            modifier = Modifier
                .width(xl_horizontal_spacing)
                .semantics {
                    contentDescription = value + title
                    heading()
                },
            textAlign = TextAlign.Center,
            style = montserratH6.copy(color = md_theme_light_primary)
        )
        Spacer(Modifier.size(horizontalSpacingMedium))
        Text(
            text = title, modifier = Modifier.semantics {
                contentDescription = title
                heading()
            }, style = body2.copy(color = text_black)
        )
        // A null or empty seeReportText makes this condition false, which drops both the spacer
        // and the link.
        if (seeReportText?.isNotEmpty() == true) {
            Spacer(Modifier.size(horizontalSpacingSmall))
            Text(
                text = seeReportText, modifier = Modifier
                    .clickable {
                        // The link is the only clickable part of the row; a tap runs whatever
                        // onClick the caller supplied.
                        onClick.invoke()
                    }
                    .semantics {
                        heading()
                    },
                style = buttonMediumUnderlineStyle.copy(color = primary)
            )
        }
    }
}
