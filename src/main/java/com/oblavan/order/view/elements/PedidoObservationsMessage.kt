/*
 * Renders a warning-style notice: a yellow-tinted icon next to a column with a title above a
 * subtitle, all inside a rounded box with a yellow border. The caller supplies both strings and
 * may pass a different drawable. Nothing here holds state, so the box is simply redrawn whenever
 * its arguments change.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.sl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import com.oblavan.capabilities.presentation.theme.warning_yellow_background
import com.oblavan.capabilities.presentation.theme.yellow
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.body2

/**
 * The opt-in is required because testTagsAsResourceId, which each semantics block below sets, is
 * marked experimental in Compose UI.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PedidoObservationsMessage(
    title: String,
    subTitle: String,
    icon: Int = R.drawable.ic_alert_circle
) {
    // Modifier order sets the look. The first padding sits outside the background, so it acts as
    // an outer margin on start, top and end only. The border is then drawn over the filled shape,
    // and the last padding insets the content. The row has no width modifier, so it is only as
    // wide as its content.
    Row(
        modifier = Modifier
            .padding(
                start = m_horizontal_spacing,
                top = m_horizontal_spacing,
                end = m_horizontal_spacing
            )
            .background(
                color = warning_yellow_background,
                RoundedCornerShape(s_corner_radius)
            )
            .semantics(mergeDescendants = false) {
                // With this flag set, test tags in this subtree are exposed as resource ids to UI
                // automation tools.
                testTagsAsResourceId = true
            }
            .border(
                width = xxs_stroke_width,
                color = yellow,
                shape = RoundedCornerShape(s_corner_radius)
            )
            .padding(monuple_large_internal_spacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint paints the drawable yellow whatever its own colours are. The description text
        // stays the same whichever drawable is passed.
        Icon(
            painter = painterResource(
                id = icon
            ),
            contentDescription = "alert icon",
            modifier = Modifier.size(size = verticalSpacingXLarge),
            tint = yellow
        )

        // The start padding keeps the texts clear of the icon.
        Column(
            modifier = Modifier
                .padding(start = sl_horizontal_spacing),
            verticalArrangement = Arrangement.Top
        ) {
            // The title and subtitle differ only in text style, subtitle2 versus body2.
            Text(
                text = title,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        testTagsAsResourceId = true
                    },
                style = subtitle2,
            )

            Text(
                text = subTitle,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        testTagsAsResourceId = true
                    },
                style = body2,
            )
        }
    }
}
