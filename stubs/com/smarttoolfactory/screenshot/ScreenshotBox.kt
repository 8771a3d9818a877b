// Stand-in for the Compose screenshot library (com.smarttoolfactory.screenshot), which no registry serves: only the members this app calls.
package com.smarttoolfactory.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import kotlin.math.roundToInt

/**
 * Shows [content] and lets [screenshotState] take pictures of it: the part of the window the box covers.
 */
@Composable
fun ScreenshotBox(
    modifier: Modifier = Modifier,
    screenshotState: ScreenshotState,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    // Plain holder, not state: the bounds are read only when a picture is taken.
    val bounds = remember { arrayOfNulls<Rect>(1) }
    DisposableEffect(screenshotState, view) {
        screenshotState.callback = { bounds[0]?.let { view.drawRegion(it) } }
        onDispose { screenshotState.callback = null }
    }
    Box(modifier = modifier.onGloballyPositioned { bounds[0] = it.boundsInRoot() }) {
        content()
    }
}

/**
 * Draws this view into a bitmap and returns the part inside [region] (in the view's own pixels), or null when
 * the view or the region has no size.
 */
private fun View.drawRegion(region: Rect): Bitmap? {
    if (width <= 0 || height <= 0) return null
    val left = region.left.roundToInt().coerceIn(0, width)
    val top = region.top.roundToInt().coerceIn(0, height)
    val right = region.right.roundToInt().coerceIn(left, width)
    val bottom = region.bottom.roundToInt().coerceIn(top, height)
    if (right <= left || bottom <= top) return null
    val whole = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(whole))
    if (left == 0 && top == 0 && right == width && bottom == height) return whole
    val part = Bitmap.createBitmap(whole, left, top, right - left, bottom - top)
    whole.recycle()
    return part
}
