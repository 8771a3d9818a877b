/*
 * Takes the bottom edge of the rectangle in a pair and ignores the second element.
 */
package secret

import androidx.compose.ui.geometry.Rect

import kotlin.Pair

internal object RectBottomSelector : (Pair<Rect, Any?>) -> Float {
    override fun invoke(element: Pair<Rect, Any?>): Float {
        return element.first.bottom
    }
}
