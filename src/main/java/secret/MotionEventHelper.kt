/*
 * Checks that a pointer's raw coordinates are real numbers and rejects infinite or NaN values.
 */
package secret

import android.view.MotionEvent
import androidx.annotation.DoNotInline

internal object MotionEventHelper {

    @DoNotInline
    fun isFinitePointer(event: MotionEvent, pointerIndex: Int): Boolean {
        val x = event.getRawX(pointerIndex)
        // The y coordinate is read only after x has passed this check.
        if (x.isInfinite() || x.isNaN()) return false
        val y = event.getRawY(pointerIndex)
        return !y.isInfinite() && !y.isNaN()
    }
}
