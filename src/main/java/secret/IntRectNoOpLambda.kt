package secret

import androidx.compose.ui.unit.IntRect

/**
 * Callback taking two [IntRect]s that does nothing.
 */
fun IntRectNoOpLambda() = { parent: IntRect, child: IntRect -> }
