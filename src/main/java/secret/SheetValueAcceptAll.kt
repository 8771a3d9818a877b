/*
 * Sheet-state check that accepts every SheetValue by returning true.
 */
package secret

import androidx.compose.material3.SheetValue

private object SheetValueAcceptAll : (SheetValue) -> Boolean {
    override fun invoke(it: SheetValue) = true
}
