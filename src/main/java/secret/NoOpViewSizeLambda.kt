package secret

import android.view.View

/**
 * A function value that takes a view and two floats and ignores them all.
 */
object NoOpViewSizeLambda : (View, Float, Float) -> Unit {
    override fun invoke(view: View, first: Float, second: Float) = Unit
}
