/*
 * Renders a white rounded settings-style row with an icon, a title and one trailing control, and
 * reports user input through a single callback. With isArrow true the control is a chevron that
 * reports a tap; otherwise it is a switch, and the subtitle appears under the title. The component
 * keeps no state of its own, so the caller must pass the updated isChecked back in for the switch
 * to move.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.selector

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.components.gossip_500
import biz.eltara.consultoras.yiro.ui.components.TextCaption
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.components.white

/**
 * The callback always receives the title, so one handler can tell several selectors apart; in
 * chevron mode the first argument is always true, whatever isChecked holds.
 */
@Composable
fun SelectorComponent(
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    isEnabled: Boolean,
    icon: Painter,
    title: String,
    subtitle: String = "",
    isArrow: Boolean = true,
    onClickSelector: (isChecked: Boolean, title: String) -> Unit
) {
    // The alpha comes before background, so a disabled selector dims the card, its text and its
    // icons to 40% together.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (isEnabled) 1f else 0.4f)
            .background(color = white, shape = RoundedCornerShape(12.dp))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically

        ) {
            // Color.Unspecified keeps the painter's own colors, and title doubles as the
            // accessibility label.
            Icon(
                painter = icon,
                contentDescription = title,
                tint = Color.Unspecified
            )
            // Weight 1f gives the text all leftover width, pushing the chevron or switch to the
            // end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                TextSubtitle2(text = title)
                // The subtitle is ignored in chevron mode.
                if (isArrow.not()) TextCaption(text = subtitle)
            }
            if (isArrow) {
                // Only the chevron is tappable, not the whole row, and clickable(isEnabled) blocks
                // taps while disabled.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right_yiro_sdk),
                    contentDescription = title,
                    modifier = Modifier.clickable(isEnabled) { onClickSelector(true, title) },
                    tint = Color.Unspecified
                )
            } else {
                // onCheckedChange passes the requested new state; the thumb stays put until the
                // caller passes it back as isChecked.
                Switch(checked = isChecked,
                    onCheckedChange = { onClickSelector(it, title) },
                    enabled = isEnabled,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = white,
                        checkedTrackColor = gossip_500,
                        checkedTrackAlpha = 1F
                    )
                )
            }
        }
    }
}

@Composable
fun SelectorPreview() {
    // isArrow keeps its default of true here, so the preview shows the chevron and never the
    // "subtitle" text.
    SelectorComponent(
        isEnabled = true,
        icon = painterResource(id = R.drawable.ic_sad_face_circle_yiro_sdk),
        title = "Alolsifjskdj",
        subtitle = "subtitle",
        onClickSelector = { _, _ -> }
    )
}
