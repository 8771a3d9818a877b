package secret

import androidx.compose.material3.SheetValue

/** Sheet value is not [SheetValue.Hidden]. */
object SheetNotHiddenPredicate : (SheetValue) -> Boolean {

    /**
     * Partially expanded counts as shown; only Hidden yields false.
     */
    override fun invoke(sheetValue: SheetValue): Boolean = sheetValue != SheetValue.Hidden
}
