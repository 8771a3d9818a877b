/*
 * Draws a circular badge holding a person's initials, taken from the first letters of the first
 * two space-separated words of the name. CircleAvatar and CircleAvatarSmall share the same
 * initials logic and circle styling, and differ only in inner padding and in the text composable
 * used for the letters. An empty name draws nothing. ShowAvatarCircle renders the small variant
 * with a fixed sample name.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.ui.components.TextTag
import biz.eltara.consultoras.yiro.ui.components.TextToolbar
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_500
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800

@Composable
fun CircleAvatar(
    modifier: Modifier = Modifier,
    name: String,
    isDashboard: Boolean = false
) {

    // An empty name skips the whole badge, so nothing is emitted into the layout.
    if(name.isNotEmpty()) {
        val list = name.split(" ")
        // Indexing list[1] throws when the name has no space, and the catch then falls back to a
        // single initial; for example "Lucia Gomez" gives "LG" while "Lucia" gives "L".
        val cadena: String = try {
            list[0].take(1).capitalize(Locale.current) + list[1].take(1).capitalize(Locale.current)
        } catch (e : Exception) {
            println(e)
            list[0].take(1).capitalize(Locale.current)
        }
        // Padding comes before size, so the 24dp content sits inside 8dp on each side and the
        // circle is 40dp wide; with isDashboard false the border has the same colour as the
        // background and does not stand out.
        Box(
            modifier = modifier
                .border(
                    width = 2.dp,
                    color = if (isDashboard) fuchsiaBlue_500 else fuchsiaBlue_200,
                    shape = CircleShape
                )
                .background(
                    color = fuchsiaBlue_200,
                    shape = CircleShape
                )
                .padding(8.dp)
                .size(24.dp),
            contentAlignment = Alignment.Center
        ) {
            TextToolbar(
                modifier = Modifier.align(Alignment.Center),
                text = cadena,
                color = fuchsiaBlue_800
            )
        }
    }
}

@Composable
fun CircleAvatarSmall(
    modifier: Modifier = Modifier,
    name: String,
    isDashboard: Boolean = false
) {

    if(name.isNotEmpty()) {
        val list = name.split(" ")
        val cadena: String = try {
            list[0].take(1).capitalize(Locale.current) + list[1].take(1).capitalize(Locale.current)
        } catch (e : Exception) {
            println(e)
            list[0].take(1).capitalize(Locale.current)
        }
        // Same as CircleAvatar except for 4dp padding, which gives a 32dp circle, and TextTag in
        // place of TextToolbar for the initials.
        Box(
            modifier = modifier
                .border(
                    width = 2.dp,
                    color = if (isDashboard) fuchsiaBlue_500 else fuchsiaBlue_200,
                    shape = CircleShape
                )
                .background(
                    color = fuchsiaBlue_200,
                    shape = CircleShape
                )
                .padding(4.dp)
                .size(24.dp),
            contentAlignment = Alignment.Center
        ) {
            TextTag(
                modifier = Modifier.align(Alignment.Center),
                text = cadena,
                color = fuchsiaBlue_800
            )
        }
    }
}

@Composable
fun ShowAvatarCircle() {
    CircleAvatarSmall(
        name = "Lucia Gomez"
    )
}
