/*
 * Setter lambda that writes a trim path offset onto a path node.
 */
package secret

import androidx.compose.ui.graphics.vector.PathComponent

internal val TrimPathOffsetSetter: (PathComponent, Float) -> Unit =
    { node, trimPathOffset -> node.trimPathOffset = trimPathOffset }
