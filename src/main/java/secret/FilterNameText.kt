/*
 * Composes the filter name of one bonus entry as subtitle1 text, tagged with semantics built from
 * its position index. The composer's change flags decide whether the whole body is skipped. A
 * replaceable group keeps the semantics lambda across recompositions, and the resulting modifier
 * is handed to the text call.
 */
package secret

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.common.model.bonuses.BonusResponseData
import com.oblavan.core.utils.valueOrEmpty

class FilterNameText(
    private val index: Int,
    private val data: BonusResponseData
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping needs the masked flags to equal 2 and the composer to allow it; for example
        // changed = 2 gives 2 and 0xb = 2, so a skipping composer jumps to the group end.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1733962232, changed, -1,
                    "com.oblavan.bonus.view.element.ContestFilterCarousel.<anonymous>.<anonymous>.<anonymous> (ContestFilterCarousel.kt:75)"
                )
            }
            composer.startReplaceableGroup(1393705733)
            val indexChanged = composer.changed(index)
            var properties = composer.rememberedValue()
            // The semantics block is only rebuilt when the index changes
            if (indexChanged || properties == Composer.Empty) {
                properties = IndexedSemanticsLambda(index, 10)
                // Storing the new lambda is what lets a later recomposition with the same index
                // take the remembered one.
                composer.updateRememberedValue(properties)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsProperties = properties as SemanticsPropertyReceiver.() -> Unit
            // The group is closed before the modifier is built, so the start and end calls stay
            // paired around the remembered-value lookup.
            composer.endReplaceableGroup()
            val modifier = Modifier.semantics(properties = semanticsProperties)
            // Only the text, modifier and style are set explicitly; the other arguments are zeros,
            // nulls or false.
            TextKt.Text__4IGK_g(
                data.filterName.valueOrEmpty, modifier, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, subtitle1, composer, 0, 0, 65532
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
