/*
 * Returns true for every ModalBottomSheetValue it is given.
 */
package secret

import androidx.compose.material.ModalBottomSheetValue

object AlwaysTrueSheetPredicate : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return true
    }
}
