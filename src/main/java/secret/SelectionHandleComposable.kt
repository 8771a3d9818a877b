/*
 * Provides two thin wrappers over Compose text selection handles. The first forwards every
 * argument to SelectionHandle. The second draws DefaultSelectionHandle with semantics when no
 * custom content is given, and otherwise only calls that content.
 */
package secret

import androidx.compose.foundation.text.selection.DefaultSelectionHandle
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.ResolvedTextDirection

@Composable
internal fun SelectionHandleComposable(
    position: Offset,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    modifier: Modifier,
    content: @Composable (() -> Unit)?
){
    SelectionHandle(
        position,
        isStartHandle,
        direction,
        handlesCrossed,
        modifier,
        content
    )
}

@Composable
internal fun SelectionHandleContent(
    position: Offset,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    modifier: Modifier,
    content: @Composable (() -> Unit)?
) {
    // When custom content is present, position, direction, modifier and handlesCrossed are all
    // ignored, and the caller's content draws the whole handle.
    if (content == null) {
        DefaultSelectionHandle(
            modifier = modifier.semantics(
                properties = remember(isStartHandle, position) {
                    SelectionHandleSemantics(
                        position,
                        isStartHandle
                    )
                }
            ), isStartHandle, direction, handlesCrossed
        )
    } else content()
}
