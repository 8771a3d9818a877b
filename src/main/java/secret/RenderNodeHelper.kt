/*
 * Wraps RenderNode.discardDisplayList in a method marked not to be inlined.
 */
package secret

import android.view.RenderNode
import androidx.annotation.DoNotInline

object RenderNodeHelper {
    @DoNotInline
    fun discardDisplayList(renderNode: RenderNode) {
        renderNode.discardDisplayList()
    }
}
