/*
 * One class acts as three different lambdas selected by variant, each reading the three untyped
 * captures as different types. The three-argument invoke is the entry point: variant 1 renders an
 * error snackbar, variant 0 replays recorded slot-table changes and splices them into the caller's
 * slots, and any other variant runs the ColumnScope composable invoke, which picks between two
 * bottom sheet contents.
 */
package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.remember
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.GenericSnackBarComponentWithOverlay
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.home.view.home.dialog.PayHereDialogContent
import com.oblavan.order.digitalcatalog.view.DigitalCatalogAlertSheetContent
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Captures are cast without checks only when invoked, so a capture of the wrong type for its
 * variant fails then with ClassCastException; variant 2, for example, needs capture1 to be a
 * String.
 */
class VariantLambda3(
    val variant: Int,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    // Bottom sheet content: variant 2 shows the pay-here dialog, every other variant the pending orders sheet.
    @Composable
    operator fun invoke(col: ColumnScope) {
        when (variant) {
            2 -> PayHereDialogContent(
                capture1 as String,
                capture2 as kotlin.jvm.functions.Function0<kotlin.Unit>,
                capture3 as kotlin.jvm.functions.Function1<Any, kotlin.Unit>,
            )
            else -> DigitalCatalogAlertSheetContent(
                capture1 as kotlin.jvm.functions.Function0<kotlin.Unit>,
                capture2 as kotlin.jvm.functions.Function1<Any, kotlin.Unit>,
                capture3 as kotlin.jvm.functions.Function1<Any, kotlin.Unit>,
            )
        }
    }

    // Variant 0 inserts recorded slot changes, 1 shows the error snackbar, the rest show the bottom sheet content.
    // Composable lambdas take the composer and the change flags as trailing arguments once compiled.
    override operator fun invoke(a: Any?, b: Any?, c: Any?) {
        when (variant) {
            1 -> {
                // The SnackbarData argument is not read; host state, message state and copy
                // callback come from the captures, and remember keyed on copyToClip rebuilds
                // HideSnackBarAction only when that function changes.
                val content: @Composable (SnackbarData) -> Unit = {
                    val hostState    = capture1 as SnackbarHostState
                    val resId        = capture2 as MutableState<Int>
                    val copyToClip   = capture3 as kotlin.jvm.functions.Function1<String, Unit>
                    GenericSnackBarComponentWithOverlay(
                        data        = hostState,
                        message     = resId,
                        backgroundColor = text_error_red,
                        actionData  = remember(copyToClip) { HideSnackBarAction(copyToClip) }
                    )
                }
                (content as (SnackbarData, Composer, Int) -> Unit)(a as SnackbarData, b as Composer, (c as Number).toInt())
            }
            0 -> {
                val applier = a as Applier<*>; val slots = b as SlotWriter; val rememberManager = c as RememberManager
                val groupsTable = capture1 as SlotTable; val insertParent    = capture2 as Anchor
                val changes     = capture3 as List<kotlin.jvm.functions.Function3<Applier<*>, SlotWriter, RememberManager, Unit>>
                // Changes are applied to a separate writer on the captured table first, and the
                // finally block closes that writer even when a change throws.
                val slotsTmp = groupsTable.openWriter()
                try { changes.forEach { it(applier, slotsTmp, rememberManager) } } finally { slotsTmp.close() }
                // The updated groups are then moved into the caller's slots at the anchor's
                // current index in the captured table, bracketed by beginInsert and endInsert.
                slots.beginInsert(); slots.moveFrom(groupsTable, insertParent.toIndexFor(groupsTable), false); slots.endInsert()
            }
            else -> {
                // The incoming flags in c are passed through as they are, with no
                // updateChangedFlags step.
                val content: @Composable (ColumnScope) -> Unit = { this@VariantLambda3(it) }
                (content as (ColumnScope, Composer, Int) -> Unit)(a as ColumnScope, b as Composer, (c as Number).toInt())
            }
        }
    }
}
