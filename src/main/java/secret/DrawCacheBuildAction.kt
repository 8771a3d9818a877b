package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawCacheModifier
import androidx.compose.ui.node.BackwardsCompatNode

/** Builds the draw cache of the element for the given node. */
internal class DrawCacheBuildAction(
    private val element: Modifier.Element,
    private val barcode: BackwardsCompatNode,
) : () -> Unit {
    /**
     * element must be a DrawCacheModifier, otherwise this cast throws ClassCastException.
     */
    override fun invoke(): Unit = (element as DrawCacheModifier).onBuildCache(barcode)
}
