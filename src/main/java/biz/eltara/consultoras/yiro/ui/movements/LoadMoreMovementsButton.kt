package biz.eltara.consultoras.yiro.ui.movements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.components.TextWhiteButton
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800

/**
 * "Show more" button under the movement list. The text the button passes back is ignored; every
 * click only asks for the next page.
 */
@Composable
fun LoadMoreMovementsButton(onLoadNextPage: () -> Unit) {
    val onClick = remember(onLoadNextPage) { { _: String -> onLoadNextPage() } }
    TextWhiteButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        buttonText = stringResource(R.string.button_show_more_yiro_sdk),
        color = fuchsiaBlue_800,
        textDecoration = TextDecoration.None,
        onClick = onClick
    )
}
