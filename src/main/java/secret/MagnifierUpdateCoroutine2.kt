/*
 * Creates a platform magnifier and keeps it updated for as long as the calling coroutine runs. The
 * magnifier's starting size is reported once through onSizeChanged. Each onNeedsUpdate emission
 * refreshes its content. A snapshot flow built from MagnifierUpdateBlock re-runs whenever the
 * states it reads change.
 */
package secret

import android.view.View
import androidx.compose.foundation.MagnifierStyle
import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.toSize
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun CoroutineScope.runMagnifierUpdates(
    factory: PlatformMagnifierFactory,
    style: MagnifierStyle,
    view: View,
    density: Density,
    zoom: Float,
    onNeedsUpdate: MutableSharedFlow<Unit>,
    onSizeChanged: State<((DpSize) -> Unit)?>,
    sourceCenter: State<*>,
    magnifierCenter: State<*>,
    zoomLevel: State<*>,
    anchorPosition: MutableState<*>,
    sourceCenterInRoot: State<*>
) {
    val magnifier = factory.create(style, view, density, zoom)
    // Size last reported through onSizeChanged
    val previousSize = LongRef()
    val size = magnifier.size
    onSizeChanged.value?.invoke(with(density) { size.toSize().toDpSize() })
    // Records the size just reported, and MagnifierUpdateBlock receives this same holder.
    previousSize.element = size.packedValue
    // Launched as a child of this scope, so the listener stops when the scope is cancelled.
    onNeedsUpdate.onEach { magnifier.updateContent() }.launchIn(this)
    try {
        snapshotFlow(
            MagnifierUpdateBlock(
                magnifier,
                density,
                sourceCenter,
                magnifierCenter,
                zoomLevel,
                anchorPosition,
                sourceCenterInRoot,
                previousSize,
                onSizeChanged
            )
        ).collect()
    } finally {
        // collect of a snapshot flow ends only through cancellation or an exception, so dismissal
        // happens here in either case.
        magnifier.dismiss()
    }
}
