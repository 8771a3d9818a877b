/*
 * Holds a setter lambda that writes a scaleX value onto a GroupComponent.
 */
package secret

import androidx.compose.ui.graphics.vector.GroupComponent

internal val setScaleXLambda: (GroupComponent, Float) -> Unit = { target, value -> target.scaleX = value }
