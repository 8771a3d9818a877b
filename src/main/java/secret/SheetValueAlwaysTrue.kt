/*
 * Accepts every SheetValue, answering true for any sheet state.
 */
package secret

import androidx.compose.material3.SheetValue

object SheetValueAlwaysTrue : Function1<SheetValue, Boolean> {

    override fun invoke(it: SheetValue): Boolean {
        return true
    }
}
