// Stand-in for the Compose screenshot library (com.smarttoolfactory.screenshot), which no registry serves: only the members this app calls.
package com.smarttoolfactory.screenshot

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/**
 * Holds the last picture taken of a [ScreenshotBox]; [capture] takes a new one.
 */
class ScreenshotState {

    /**
     * Draws the box's content into a bitmap; set by the [ScreenshotBox] this state is given to, null while none is shown.
     */
    var callback: (() -> Bitmap?)? = null

    /**
     * The last picture taken, or null before the first capture.
     */
    var bitmap: Bitmap? by mutableStateOf(null)
        private set

    /**
     * [bitmap] as an [ImageBitmap].
     */
    val imageBitmap: ImageBitmap?
        get() = bitmap?.asImageBitmap()

    /**
     * Takes a picture of the box's content now; nothing changes while no box is shown or it has no size.
     */
    fun capture() {
        callback?.invoke()?.let { bitmap = it }
    }
}

/**
 * Returns a [ScreenshotState] kept across recompositions.
 */
@Composable
fun rememberScreenshotState(): ScreenshotState = remember { ScreenshotState() }
