package com.oblavan.capabilities.presentation.reusableComponents

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.Placeholder
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * A composable that displays an image with zoom and pan gestures.
 *
 * @param model The url of the image to be displayed.
 * @param modifier Modifier to be applied to the image inside the Box.
 * @param fillColor Background color of the Box containing the image.
 * @param alignment Alignment of the image inside the Box.
 * @param shape Shape the Box containing the image is clipped to.
 * @param minScale The minimum scale factor allowed for zoom.
 * @param maxScale The maximum scale factor allowed for zoom.
 * @param contentScale How the image is scaled inside its bounds.
 * @param enablePan Whether pan gestures are enabled.
 * @param enableZoom Whether zoom gestures are enabled.
 * @param scrollState The scrollable state of the parent
 * @param contentDescription Text used by accessibility services to describe what this image
 * represents. This should always be provided unless this image is used for decorative purposes,
 * and does not represent a meaningful action that a user can take. This text should be
 * localized, such as by using [androidx.compose.ui.res.stringResource] or similar
 * @param failure Placeholder shown when the image fails to load.
 * @param loading Placeholder shown while the image is loading.
 * @param onZoomChanged Called with whether the image is currently zoomed.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@ExperimentalFoundationApi
@Composable
fun ZoomableImage(
    model: String,
    modifier: Modifier = Modifier,
    fillColor: Color = Color.Transparent,
    alignment: Alignment = Alignment.Center,
    shape: Shape = RectangleShape,
    minScale: Float = 1f,
    maxScale: Float = 3f,
    contentScale: ContentScale = ContentScale.Fit,
    enablePan: Boolean = false,
    enableZoom: Boolean = true,
    scrollState: ScrollableState? = null,
    contentDescription: String,
    failure: Placeholder,
    loading: Placeholder,
    onZoomChanged: (zoomed: Boolean) -> Unit
) {

    val coroutineScope = rememberCoroutineScope()

    // State to hold zooming, rotation and panning
    val zoom = remember { mutableStateOf(1f) }
    val rotation = remember { mutableStateOf(0f) }
    val currentEnableZoom = rememberUpdatedState(enableZoom)
    val currentScrollState = rememberUpdatedState(scrollState)
    val currentOnZoomChanged = rememberUpdatedState(onZoomChanged)
    val panX = remember { mutableStateOf(1f) }
    val panY = remember { mutableStateOf(1f) }

    // The clip is on the Box, so a zoomed image is cropped to the shape.
    val imageModifier = Modifier
        .clip(shape)
        .background(fillColor)
        .combinedClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onDoubleClick = {
                zoom.value = 1f
                rotation.value = 0f
                panX.value = 1f
                panY.value = 1f
                onZoomChanged(false)
                scrollState?.let { state ->
                    coroutineScope.launch { state.setScrolling(true) }
                }
            },
            onClick = {}
        )
        .pointerInput(Unit) {
            // gestureZoom is a per-event factor, so zoom compounds: 1.5 and then 2 gives 3.
            detectTransformGestures { _, pan, gestureZoom, gestureRotation ->
                if (currentEnableZoom.value) {
                    // The stored zoom is never clamped, so it can grow past maxScale or fall below
                    // minScale. Only the drawn scale is limited.
                    zoom.value *= gestureZoom
                    rotation.value += gestureRotation
                    // Pan is accumulated even when enablePan is false. It is only applied in the
                    // graphics layer.
                    panX.value += pan.x
                    panY.value += pan.y
                    // This compares the stored value, so a pinch below 1 reports not zoomed even
                    // when minScale is higher.
                    val zoomed = zoom.value > 1f
                    currentOnZoomChanged.value(zoomed)
                    // Keep the parent from scrolling while the image is zoomed
                    currentScrollState.value?.let { state ->
                        coroutineScope.launch { state.setScrolling(!zoomed) }
                    }
                }
            }
        }

    Box(modifier = imageModifier) {
        // State is read inside the graphicsLayer block, so gesture changes update the layer
        // without recomposing. The block is rebuilt only when a flag or bound changes.
        val graphicsModifier: GraphicsLayerScope.() -> Unit = remember(
            enableZoom, minScale, maxScale, enablePan
        ){
            {
                if (enableZoom) {
                    // With zoom 5 and maxScale 3, the image is drawn at 3.
                    val scale = zoom.value.coerceIn(minScale, maxScale)
                    scaleX = scale
                    scaleY = scale
                    rotationZ = rotation.value
                }
                if (enablePan) {
                    translationX = panX.value
                    translationY = panY.value
                }
            }
        }

                GlideImage(
                    model = model,
                    contentDescription = contentDescription,
                    modifier = modifier.align(alignment).graphicsLayer(
                        graphicsModifier
                    ),
                    contentScale = contentScale,
                    loading = loading,
                    failure = failure,
                )

    }
}
/**
 * Blocks user scrolling of this state for as long as [value] is false.
 */
suspend fun ScrollableState.setScrolling(value:Boolean){
    // Calling scroll with PreventUserInput takes the scroll lock, so user drags on the parent are
    // ignored while this block runs. A later call at the same priority cancels it, so
    // setScrolling(true) ends an earlier block and then returns at once.
    scroll(MutatePriority.PreventUserInput) {
        if (!value) {
            // Holds the lock until this coroutine is cancelled by the next setScrolling call.
            awaitCancellation()
        }
    }
}
