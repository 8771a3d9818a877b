package secret

import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.ui.geometry.Offset

/**
 * Zoom factor 1 and zero pan leave those unchanged, so only the third argument applies.
 */
fun TransformScope.TransformByGestureLambda(gestureZoom: Float) = transformBy(1f, Offset.Zero, gestureZoom)
