/*
 * Saves a text geometric transform as a two-element list with scale X first and skew X second, so
 * the restoring code must read them in that order.
 */
package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.style.TextGeometricTransform

object TextGeometricTransformSaver: (SaverScope, TextGeometricTransform) -> ArrayList<Float> {
    override fun invoke(scope: SaverScope, transform: TextGeometricTransform): ArrayList<Float> {
        return arrayListOf(transform.scaleX, transform.skewX)
    }
}
