/*
 * Converts a four-component animation vector into a Rect as left, top, right and bottom.
 */
package secret

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Rect

public val VectorToRectConverter: (AnimationVector4D) -> Rect = { Rect(it.v1, it.v2, it.v3, it.v4) }
