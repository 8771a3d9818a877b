/*
 * Draws a lazy list item that holds a full-width button, labelled from a string resource, which
 * calls onLoadNextPage when clicked. The click lambda is kept in the composer's remembered slot
 * and rebuilt only when onLoadNextPage changes or nothing is stored yet. The whole item is skipped
 * when changed and 0x51 equals 0x10 and the composer is skipping.
 */
package biz.eltara.consultoras.yiro.ui.movements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.components.TextWhiteButton
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800

internal class MovementsListShowMoreItem(
    private val onLoadNextPage: () -> Unit,
    private val dirty: Int
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    /**
     * The opt-in allows the call to composer.consume below.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        itemScope: LazyItemScope,
        nullableComposer: Composer?,
        changed: Int
    ) {
        val composer = nullableComposer!!
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = composer.consume(LocalContext).getString(R.string.button_show_more_yiro_sdk)
            // The click handler is remembered for as long as onLoadNextPage stays the same
            composer.startReplaceableGroup(1157296644)
            val callbackChanged = composer.changed(onLoadNextPage)
            var onClick = composer.rememberedValue()
            // Composer.Empty means no value is stored yet, as on the first composition.
            if (callbackChanged || onClick === Composer.Empty) {
                // The String argument of the click handler is ignored.
                onClick = { _: String -> onLoadNextPage.invoke() }
                composer.updateRememberedValue(onClick)
            }
            // This closes the group opened above and must come before the button is composed.
            composer.endReplaceableGroup()
            TextWhiteButton(
                onClick = onClick as (String) -> Unit,
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = 16.dp),
                buttonText = text,
                color = fuchsiaBlue_800,
                textDecoration = TextDecoration.None,
                composer = composer,
                changed = 24582,
                default = 4
            )
        }
    }
}
