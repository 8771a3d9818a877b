/*
 * Shared listener whose kind decides what it handles and how the generic constructor fields are
 * read. Kinds 0 and 1 take LayoutCoordinates: subject is a Ref that stores them, context is a
 * View, widthState receives the measured width, and a height update runs through the Material (0)
 * or Material3 (1) updateHeight. Any other kind takes a semantics receiver: subject is a
 * LazyGridState, context is a CoroutineScope, the two state fields are Strings, and custom scroll
 * actions are set for the item at index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import android.view.View

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.updateHeight as materialUpdateHeight
import androidx.compose.material3.customScrollActions
import androidx.compose.material3.updateHeight as material3UpdateHeight
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions

import kotlinx.coroutines.CoroutineScope

private class LayoutCoordinatesListener(
    private val kind: Int,
    private val subject: Any,
    private val context: Any,
    private val index: Int,
    private val widthState: Any,
    private val heightState: Any
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0, 1 -> onCoordinates(param as LayoutCoordinates)
            else -> onSemantics(param as SemanticsPropertyReceiver)
        }
    }

    private fun onCoordinates(coordinates: LayoutCoordinates) {
        val target = subject as Ref<LayoutCoordinates>
        // Both branches store the width and the coordinates the same way. They differ only in
        // which library's updateHeight runs and in the number handed to ComposeCallbackLambda.
        if (kind == 0) {
            (widthState as MutableState<Int>).value = coordinates.size.width
            // The coordinates are stored before the call below because that call reads
            // target.value, not the coordinates parameter.
            target.value = coordinates
            val rootView = (context as View).rootView
            materialUpdateHeight(rootView, target.value, index, ComposeCallbackLambda(heightState as MutableState<*>, 4))
        } else {
            (widthState as MutableState<Int>).value = coordinates.size.width
            target.value = coordinates
            val rootView = (context as View).rootView
            material3UpdateHeight(rootView, target.value, index, ComposeCallbackLambda(heightState as MutableState<*>, 8))
        }
    }

    private fun onSemantics(receiver: SemanticsPropertyReceiver) {
        val state = subject as LazyGridState
        val firstVisibleItem = state.firstVisibleItemIndex
        // Actions are built only when the item at index is the first or the last visible item. For
        // example, with items 3 to 7 visible, index 3 or 7 gets actions and index 5 gets an empty
        // list.
        val actions = when {
            firstVisibleItem != index -> {
                val lastVisible = state.layoutInfo.visibleItemsInfo.lastOrNull()
                if (lastVisible == null || lastVisible.index != index) emptyList()
                else customScrollActions(
                    state,
                    context as CoroutineScope,
                    widthState as String,
                    heightState as String
                )
            }

            else -> customScrollActions(
                state,
                context as CoroutineScope,
                widthState as String,
                heightState as String
            )
        }
        // This is assigned on every call, so it replaces the previous action list and clears it
        // when the item is at neither visible edge.
        receiver.customActions = actions
    }
}
