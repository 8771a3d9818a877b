/*
 * Hands a View release callback to the layout node's view factory holder.
 */
package secret

import android.view.View
import androidx.compose.ui.node.LayoutNode

val SetReleaseBlockAction: LayoutNode.(Function1<View, Unit>) -> Unit =
    { requireViewFactoryHolder().setReleaseBlock(it) }
