/*
 * Saves a BaselineShift for state restoration by returning its multiplier float as the saveable
 * value.
 */
package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.style.BaselineShift

object BaselineShiftSaver : (SaverScope, BaselineShift) -> Any {
    override fun invoke(scope: SaverScope, value: BaselineShift): Any {
        return value.multiplier
    }
}
