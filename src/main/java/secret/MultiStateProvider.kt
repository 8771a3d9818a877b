/*
 * Packs many unrelated zero-argument actions into one class: kind picks the action, and target is
 * cast to the type that action needs, so a mismatched pair throws ClassCastException. invoke
 * computes some values inline and sends the rest to runAction, evaluateCondition or readFloat, and
 * each of those switches on kind again. Any kind that invoke does not list, negatives included,
 * reads the coordinator of an IntermediateLayoutModifierNode and throws NullPointerException when
 * it is null.
 */
package secret

import androidx.activity.result.ActivityResultCallerLauncher
import androidx.activity.result.`ActivityResultCallerLauncher$resultContract$2$1`
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewModifier
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.ModifierLocalScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.isComposeRootInScrollableContainer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.SwipeableState
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.KeyInfo
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.VectorComponent
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.layout.IntermediateLayoutModifierNode
import kotlinx.coroutines.CoroutineScope

// Function0, deren Ergebnis vom Wert kind abhängt.
class MultiStateProvider(
    @JvmField val target: Any,
    @JvmField val kind: Int,
): Function0<Any?> {
    /**
     * Example: kind 17 returns the list state's first visible item index, boxed as Any?, while
     * kind 2 goes through readFloat to get the animation duration scale.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> `ActivityResultCallerLauncher$resultContract$2$1`(target as ActivityResultCallerLauncher)
        1 -> evaluateCondition()
        2 -> readFloat()
        3 -> evaluateCondition()
        4 -> evaluateCondition()
        5 -> runAction()
        6 -> evaluateCondition()
        7 -> target as LazyLayoutItemProvider
        8 -> readFloat()
        9 -> Saveable(target as SaveableStateRegistry, MapUtils.emptyMap())
        10 -> (target as TextFieldState).layoutResult
        11 -> TextFieldScrollerPosition(target as Orientation)
        12 -> readFloat()
        13 -> (target as SwipeableState).`getAnchors$material_release`()
        14 -> evaluateCondition()
        15 -> runAction()
        16 -> readFloat()
        17 -> (target as LazyListState).firstVisibleItemIndex
        18 -> evaluateCondition()
        // Fully qualified because the material3 SwipeableState has the same simple name as the
        // imported material one that kind 13 uses.
        19 -> (target as androidx.compose.material3.SwipeableState).`getAnchors$material3_release`()
        20 -> evaluateCondition()
        21 -> evaluateCondition()
        22 -> {
            // Every KeyInfo in keyInfos is put into the map from _access$multiMap under its joined
            // key, in list order; with an empty keyInfos the fresh map is returned unchanged.
            val keyInfosByKey = ComposerKt.`_access$multiMap`()
            val groupIndexMap: GroupIndexMap = target as GroupIndexMap
            val size: Int = groupIndexMap.keyInfos.size
            for (index in 0 until size) {
                val info: KeyInfo = groupIndexMap.keyInfos[index] as KeyInfo
                ComposerKt.`_access$put`(keyInfosByKey, ComposerKt.`_access$getJoinedKey`(info), info)
            }
            keyInfosByKey
        }
        23 -> runAction()
        24 -> runAction()
        25 -> runAction()
        26 -> runAction()
        27 -> (target as NestedScrollDispatcher).`getScope$ui_release`()
        28 -> (target as NestedScrollNode).b()
        else -> (target as IntermediateLayoutModifierNode).`getCoordinator$ui_release`()!!
    }

    /**
     * Kinds 5, 15, 23, 24 and 25 have their own cases; any other kind (from invoke that means 26)
     * marks the VectorPainter dirty.
     */
    fun runAction() {
        when (kind) {
            5 -> {
                val contentInViewModifier: ContentInViewModifier = target as ContentInViewModifier
                val requests: BringIntoViewRequestPriorityQueue = contentInViewModifier.e
                // Erledigt alle Anfragen, deren Bereich bereits sichtbar ist oder keine Grenzen mehr hat.
                while (requests.a.isNotEmpty()) {
                    // Entries are taken from the end of requests.a, and the first one whose f
                    // offset against j is non-zero stops the loop, so entries before it stay
                    // queued even if already visible.
                    val currentBounds = requests.a.last().currentBounds.invoke()
                    if (currentBounds != null && contentInViewModifier.f(contentInViewModifier.j, currentBounds) != Offset.Zero) break
                    // The request leaves the list before its continuation resumes with Unit, so
                    // the list no longer holds it when the waiting caller continues.
                    requests.a.removeAt(requests.a.size - 1).continuation.resumeWith(Result.success(Unit))
                }
                // Flag i is cleared only when c() returns non-null bounds for which f gives a zero
                // offset; a null from c() leaves i set.
                if (contentInViewModifier.i) {
                    val bringIntoViewRequest = contentInViewModifier.c()
                    if (bringIntoViewRequest != null && contentInViewModifier.f(contentInViewModifier.j, bringIntoViewRequest) == Offset.Zero) {
                        contentInViewModifier.i = false
                    }
                }
                contentInViewModifier.l.value = ContentInViewModifier.`_access$calculateScrollDelta`(contentInViewModifier)
            }
            15 -> {
                val rippleInstance: AndroidRippleIndicationInstance = target as AndroidRippleIndicationInstance
                // Writes the negation of the current tick, so every call toggles it: false becomes
                // true, and the next call turns it back to false.
                AndroidRippleIndicationInstance.`_access$setInvalidateTick`(
                    rippleInstance,
                    !AndroidRippleIndicationInstance.`_access$getInvalidateTick`(rippleInstance),
                )
            }
            // Benachrichtigt alle geänderten Scopes, bis keine Änderungen mehr anstehen.
            23 -> do {
                val observer: SnapshotStateObserver = target as SnapshotStateObserver
                synchronized(observer.f) {
                    // The c flag skips the pass while one is already running on this thread, since
                    // the lock alone lets the same thread re-enter.
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val scopeMaps = observer.f
                            val size: Int = scopeMaps.size
                            if (size > 0) {
                                val content = scopeMaps.content
                                var index: Int = 0
                                do {
                                    val scopeMap = content[index] as androidx.compose.runtime.snapshots.g
                                    // For each map, every value in g is passed to a, and then g is
                                    // cleared so those values are not delivered again in the next
                                    // round.
                                    val changedScopes = scopeMap.g
                                    val values = changedScopes.values
                                    val valueCount: Int = changedScopes.size
                                    for (valueIndex in 0 until valueCount) {
                                        scopeMap.a.invoke(values[valueIndex] as Any)
                                    }
                                    changedScopes.clear()
                                } while (++index < size)
                            }
                        } finally {
                            // Cleared in finally so that an exception from a callback does not
                            // leave c set, which would make every later pass skip.
                            observer.c = false
                        }
                    }
                }
            } while (SnapshotStateObserver.`_access$drainChanges`(observer))
            24 -> (target as FocusTargetNode).`fetchFocusProperties$ui_release`()
            25 -> VectorComponent.`_access$doInvalidate`(target as VectorComponent)
            else -> VectorPainter.`_access$setDirty`(target as VectorPainter, true)
        }
    }

    /**
     * Kinds 1, 3, 4, 6, 14, 18 and 20 have their own cases; any other kind (from invoke that means
     * 21) checks the alternative popup host.
     */
    fun evaluateCondition(): Boolean = when (kind) {
        1 -> {
            val transition: Transition<*> = target as Transition<*>
            // Example: an exit from Visible to PostExit stays true until currentState leaves
            // Visible, and an enter from PreEnter is true as soon as the target is Visible.
            transition.currentState == EnterExitState.Visible || transition.targetState == EnterExitState.Visible
        }
        3 -> {
            val clickableNode: ClickablePointerNode = target as ClickablePointerNode
            clickableNode.getCurrent(ModifierLocalScrollableContainer) || clickableNode.isComposeRootInScrollableContainer()
        }
        4 -> (target as FocusRequesterSemanticsNode).requestFocus()
        6 -> (target as DraggableNode).u.invoke() as Boolean
        14 -> {
            val exposedPopupHost: ExposedPopupHost = target as ExposedPopupHost
            // True only when both bounds and size are set; if either is still null the result is
            // false.
            exposedPopupHost.boundsState.value != null && exposedPopupHost.sizeState.value != null
        }
        18 -> {
            (target as FocusRequester).requestFocus()
            // The result of requestFocus is not used, so this kind always yields true.
            true
        }
        20 -> {
            val accessibilityState: AccessibilityState = target as AccessibilityState
            // Both must be on, so accessibility enabled with touch exploration off gives false.
            accessibilityState.accessibilityEnabled.value && accessibilityState.touchExplorationEnabled.value
        }
        else -> {
            val exposedPopupHostAlt: ExposedPopupHostAlt = target as ExposedPopupHostAlt
            exposedPopupHostAlt.boundsState.value != null && exposedPopupHostAlt.sizeState.value != null
        }
    }

    /**
     * Kinds 2, 8 and 12 have their own cases; any other kind (from invoke that means 16) reads the
     * offset of the material3 bottom sheet.
     */
    fun readFloat(): Float = when (kind) {
        2 -> (target as CoroutineScope).coroutineContext.durationScale
        8 -> (target as LazyLayoutSemanticState).currentPosition
        // requireOffset throws IllegalStateException while the sheet offset is not yet
        // initialised.
        12 -> (target as BottomSheetScaffoldState).bottomSheetState.requireOffset()
        else -> (target as androidx.compose.material3.BottomSheetScaffoldState).bottomSheetState.requireOffset()
    }
}
