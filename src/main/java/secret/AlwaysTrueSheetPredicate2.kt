/*
 * Supplies a bottom sheet state predicate that returns true for every ModalBottomSheetValue it
 * receives, whatever the state.
 */
package secret

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

/** Accepts every bottom sheet state change. */
@ExperimentalMaterialApi
object AlwaysTrueSheetPredicate2 : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(state: ModalBottomSheetValue) = true
}
