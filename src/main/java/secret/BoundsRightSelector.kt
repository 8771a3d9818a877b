/*
 * Selector that reads a semantics node's right edge in window coordinates.
 */
package secret

import androidx.compose.ui.semantics.SemanticsNode

private val BoundsRightSelector: (SemanticsNode) -> Float = { it.boundsInWindow.right }
