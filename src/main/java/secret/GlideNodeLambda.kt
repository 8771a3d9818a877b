/*
 * Serves four GlideNode callbacks, chosen by kind: 0 reads the drawable and 1 the painter (null
 * when x is null), 2 builds the callback object, any other kind invalidates drawing.
 */
package secret

import androidx.compose.ui.node.invalidateDraw
import com.bumptech.glide.integration.compose.GlideNode
import com.bumptech.glide.integration.compose.`GlideNode$callback$2$1`

class GlideNodeLambda(private val node: GlideNode, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> node.x?.drawable
            1 -> node.x?.painter
            2 -> `GlideNode$callback$2$1`(node)
            else -> node.invalidateDraw()
        }
    }
}
