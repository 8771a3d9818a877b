/*
 * Builds semantics for either a scrollable collection or a modal bottom sheet, chosen by mode.
 * Mode 0, set by the constructor that takes a CollectionInfo, adds a traversal group, key-to-index
 * lookup, a scroll range on one axis, optional scroll actions and collection info. Any other mode
 * (the SheetState constructor uses 1) adds expand, collapse and dismiss actions that follow the
 * sheet's anchors, current value and confirmation rule. The untyped fields hold different things
 * in each mode and are cast back in invoke.
 */
package secret

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.verticalScrollAxisRange
import kotlinx.coroutines.CoroutineScope

class SheetSemanticsLambda(
    mode: Int,
    val isVertical: Boolean,
    sheetState: Any,
    scrollToIndexLambda: Any?,
    scrollAxisRange: Any?,
    scrollByLambda: Any?,
    collectionInfo: Any,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * In mode 0, sheetState holds the key-to-index mapper and the two lambda fields hold actions.
     * In mode 1, it holds the SheetState, the next three fields hold the expand, collapse and
     * dismiss labels, and collectionInfo holds the coroutine scope. A mismatched type makes the
     * casts in invoke throw.
     */
    val mode: Int
    val sheetState: Any
    val scrollToIndexLambda: Any?
    val scrollAxisRange: Any?
    val scrollByLambda: Any?
    private val collectionInfo: Any

    /**
     * The three strings become the expand, collapse and dismiss labels in that order, and scope is
     * stored where collectionInfo would go.
     */
    constructor(
        modalSheetState: SheetState,
        isVertical: Boolean,
        checkUpwardsSwipeBlocked: String,
        checkBackHandlerDownwardsSwipeBlocked: String,
        checkBackHandlerUpwardsSwipeBlocked: String,
        scope: CoroutineScope,
    ) : this(
        1,
        isVertical,
        modalSheetState,
        checkUpwardsSwipeBlocked,
        checkBackHandlerDownwardsSwipeBlocked,
        checkBackHandlerUpwardsSwipeBlocked,
        scope,
    )

    init {
        this.mode = mode
        this.sheetState = sheetState
        this.scrollToIndexLambda = scrollToIndexLambda
        this.scrollAxisRange = scrollAxisRange
        this.scrollByLambda = scrollByLambda
        this.collectionInfo = collectionInfo
    }

    /**
     * Arguments are reordered into the primary slots: modalStateHolder becomes the key-to-index
     * mapper, state the scroll-to-index action and orientation the scroll-by action.
     */
    constructor(
        modalStateHolder: MultiCaseCallbackLambda,
        isVertical: Boolean,
        scrollAxisRange: ScrollAxisRange,
        orientation: ScrollSemanticsAction,
        state: ActionLambda,
        collectionInfo: CollectionInfo,
    ) : this(
        0,
        isVertical,
        modalStateHolder,
        state,
        scrollAxisRange,
        orientation,
        collectionInfo,
    )

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (mode) {
            // Scrollable collection semantics
            0 -> {
                with(receiver) {
                    isTraversalGroup = true
                    indexForKey(sheetState as (Any) -> Int)
                    // Only the axis that matches isVertical gets a range; the other is left unset.
                    if (isVertical) {
                        verticalScrollAxisRange = scrollAxisRange as ScrollAxisRange
                    } else {
                        horizontalScrollAxisRange = scrollAxisRange as ScrollAxisRange
                    }
                    // A null action means the node offers no scroll-by or scroll-to-index action.
                    val scrollByAction = scrollByLambda as ((Float, Float) -> Boolean)?
                    scrollByAction?.let { action ->
                        scrollBy(action = action)
                    }
                    val scrollToIndexAction = scrollToIndexLambda as ((Int) -> Boolean)?
                    scrollToIndexAction?.let { action ->
                        scrollToIndex(action = action)
                    }
                    collectionInfo = this@SheetSemanticsLambda.collectionInfo as CollectionInfo
                }
            }

            // Bottom sheet expand / collapse / dismiss actions
            else -> {
                val sheetState = sheetState as SheetState
                val expandLabel = scrollToIndexLambda as String?
                val collapseLabel = scrollAxisRange as String?
                val dismissLabel = scrollByLambda as String?
                val scope: CoroutineScope = collectionInfo as CoroutineScope
                val anchors = sheetState.swipeableState.anchors
                // With at most one anchor, or with a horizontal sheet, no sheet action is added,
                // not even dismiss.
                if (anchors.size > 1 && isVertical) {
                    val currentValue = sheetState.currentValue
                    val expanded = SheetValue.PartiallyExpanded
                    if (currentValue == expanded) {
                        // Expand is offered only from PartiallyExpanded, and only if
                        // confirmValueChange accepts Expanded. Any other current value offers
                        // collapse instead, if that is accepted; for example, an Expanded sheet
                        // whose rule rejects PartiallyExpanded gets neither action.
                        if (sheetState.swipeableState.confirmValueChange(SheetValue.Expanded)) {
                            receiver.expand(
                                label = expandLabel,
                                action = SheetStateActionLambda(scope, sheetState, 0),
                            )
                        }
                    } else {
                        if (sheetState.swipeableState.confirmValueChange(expanded)) {
                            receiver.collapse(
                                label = collapseLabel,
                                action = SheetStateActionLambda(scope, sheetState, 1),
                            )
                        }
                    }

                    // Dismiss does not depend on the branch above; it is left out only when the
                    // sheet skips its hidden state.
                    if (!sheetState.skipHiddenState) {
                        receiver.dismiss(
                            label = dismissLabel,
                            action = SheetStateActionLambda(scope, sheetState, 2),
                        )
                    }
                }
            }
        }
    }
}
