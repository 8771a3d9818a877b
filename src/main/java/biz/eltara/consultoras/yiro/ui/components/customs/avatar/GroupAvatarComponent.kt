/*
 * Draws a row of identical avatar images that overlap one another, one for each requested avatar
 * up to five, and nothing when the count is zero or negative.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R

@Composable
fun GroupAvatarComponent(
    avatarSize: Int
) {
    // At most five overlapping avatars are shown
    val size = if (avatarSize > 5) 5 else avatarSize
    if(size > 0) {
        Row(
            horizontalArrangement = Arrangement.spacedBy((-8).dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (i in 0 until size) {
                Image(
                    painter = painterResource(id = R.drawable.ic_avatar),
                    contentDescription = stringResource(id = R.string.dashboard_body_debt_to_collect_title_start)
                )
            }
        }
    }
}
