/*
 * Draws a full-width "show more" button, with 16 dp of bottom padding, that calls onLoadNextPage
 * when tapped. The button text comes from a string resource.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.components.TextWhiteButton
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800

internal class ClientPendingLoadMoreItem(
    private val onLoadNextPage: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        // The click lambda is remembered with onLoadNextPage as its key, so recompositions reuse
        // the same instance until a different callback is passed in.
        TextWhiteButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            color = fuchsiaBlue_800,
            textDecoration = TextDecoration.None,
            buttonText = stringResource(id = R.string.button_show_more_yiro_sdk),
            // The button hands over its text, which is not needed to load the next page
            onClick = remember(onLoadNextPage) { { _: String -> onLoadNextPage() } }
        )
    }
}
