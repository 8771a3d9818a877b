/*
 * Border slot of an outlined field layout. A Box tagged with the "border" layout id lets an
 * enclosing layout pick it out by id. Its outline is cut out around the current borderSize with
 * the given padding, and it hosts optional content.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.outlineCutout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.layoutId

class OutlinedFieldBorderLayout(
    private val borderSize: MutableState<Size>,
    private val contentPadding: PaddingValues,
    private val dstObj: (@Composable () -> Unit)?

) {
    @Composable
    operator fun invoke() {
        // propagateMinConstraints makes the child at least the Box's minimum size.
        Box(
            Modifier
                .layoutId("border")
                .outlineCutout(borderSize.value, contentPadding),
            propagateMinConstraints = true
        ) {
            // With null content the Box stays empty and only the outline is drawn.
            dstObj?.invoke()
        }
    }

}
