/*
 * Predicate that returns true for every bottom sheet value it is given.
 */
package secret

import androidx.compose.material.BottomSheetValue

internal object BottomSheetAlwaysTrue : (BottomSheetValue) -> Boolean {
    override fun invoke(it: BottomSheetValue): Boolean {
        return true
    }

}
