/*
 * Composable content that draws one tab label, choosing between two TabText implementations with
 * the same arguments.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.oblavan.caminobrillante.view.elements.TabText

class TabTextContent(private val modifier: Modifier, private val text: String, private val wrapContentWidth: Boolean, private val onClick: () -> Unit, private val changedFlags: Int, private val variant: Int) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, changed: Int) {
        // The flags ignore the changed argument and always have the lowest bit set on top of the
        // captured changedFlags.
        val flags = updateChangedFlags(changedFlags or 1)
        // Variant 0 uses the caminobrillante TabText; every other value uses the order module's
        // TabText.
        when (variant) {
            0 -> {
                TabText(text, onClick, wrapContentWidth, modifier, composer, flags)
            }
            else -> {
                com.oblavan.order.view.elements.TabText(text, onClick, wrapContentWidth, modifier, composer, flags)
            }
        }
    }
}
