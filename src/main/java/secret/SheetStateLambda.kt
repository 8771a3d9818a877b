/*
 * Turns a one-argument callback into coroutines on a sheet state: kind 0 reads the argument as a
 * float offset, any other kind as a SheetValue target, and each call launches a new coroutine in
 * the captured scope.
 */
package secret

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class SheetStateLambda(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kind 1 launches SheetSnapToValue, and any other kind launches SheetSnapToAction.
     */
    fun animateTo(target: SheetValue) {
        when (kind) {
            1 -> scope.launch(block = SheetSnapToValue(sheetState, target, null))
            else -> scope.launch(block = SheetSnapToAction(sheetState, target, null))
        }
    }
    override fun invoke(item: Any?): Any? = when (kind) {
        0 -> {
            // Any Number is accepted; for example, 12 becomes 12.0f.
            val value = (item as Number).toFloat()
            scope.launch(block = SheetOffsetCoroutine(sheetState, value, null))
            Unit
        }
        1 -> animateTo(item as SheetValue)
        else -> animateTo(item as SheetValue)
    }
}
