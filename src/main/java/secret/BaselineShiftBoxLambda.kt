/*
 * Turns a float into a BaselineShift each time it is invoked.
 */
package secret

import androidx.compose.ui.text.style.BaselineShift

object BaselineShiftBoxLambda : (Float) -> BaselineShift {
    override fun invoke(p1: Float): BaselineShift {
        return BaselineShift(p1)
    }
}
