/*
 * Callback taking a view and two floats that ignores all three.
 */
package secret

import android.view.View

val NoOpViewAction = object : (View, Float, Float) -> Unit {
    override fun invoke(view: View, firstValue: Float, secondValue: Float) = Unit
}
