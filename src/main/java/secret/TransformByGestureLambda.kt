package secret

import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.ui.geometry.Offset

/**
 * Zero pan and zero rotation leave those unchanged, so only the zoom factor applies.
 */
fun TransformScope.TransformByGestureLambda(gestureZoom: Float) = transformBy(gestureZoom, Offset.Zero, 0f)
