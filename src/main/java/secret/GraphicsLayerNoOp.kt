/*
 * A graphics layer block that sets no layer properties.
 */
package secret

import androidx.compose.ui.graphics.GraphicsLayerScope

internal val NoOpGraphicsLayer: GraphicsLayerScope.() -> Unit = {}
