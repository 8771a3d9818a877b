/*
 * Runs one of two composable bodies, chosen by the mode fixed by whichever secondary constructor
 * built the object. In mode 0 the receiver is an AnimatedVisibilityScope: the body registers a
 * dispose effect over the visible-states list, records the target size for its state and calls the
 * content with a wrapped scope. In mode 1 the receiver is a SaveableStateHolder: the body builds
 * an item content factory, a SubcomposeLayoutState with a reuse policy, an optional prefetcher and
 * a measure policy, then emits a SubcomposeLayout. The four Any? fields hold different types in
 * each mode and are cast back in invoke, so their contents must match the mode they were built
 * with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.unit.Constraints

/**
 * Content lambda shared by two layouts: mode 0 renders one animated content state,
 * mode 1 sets up the subcomposition of a lazy layout.
 */
internal class LazyContentLambda private constructor(
    private val mode: Int,
    private val scopeOrPrefetchState: Any?,
    private val stateOrModifier: Any?,
    private val listOrMeasurePolicy: Any?,
    private val contentOrItemProvider: Any?
) {
    constructor(
        rootScope: AnimatedContentTransitionScopeImpl<*>,
        targetState: Any?,
        currentlyVisible: SnapshotStateList<*>,
        content: @Composable AnimatedContentScope.(Any?) -> Unit
    ) : this(0, rootScope, targetState, currentlyVisible, content)

    constructor(
        prefetchState: LazyLayoutPrefetchState?,
        modifier: Modifier,
        measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
        itemProvider: State<*>
    ) : this(1, prefetchState, modifier, measurePolicy, itemProvider)

    @Composable
    operator fun invoke(receiver: Any) {
        when (mode) {
            0 -> {
                val scope = receiver as AnimatedVisibilityScope
                val rootScope = scopeOrPrefetchState as AnimatedContentTransitionScopeImpl<Any?>
                // Keyed on the visibility scope, so the effect restarts when the scope changes;
                // ContentDisposeEffect receives the visible list, this state and the root scope.
                DisposableEffect(
                    scope,
                    ContentDisposeEffect(1, listOrMeasurePolicy as SnapshotStateList<Any?>, stateOrModifier, rootScope)
                )
                // Stores this scope's target size in the root scope's map under the state key,
                // overwriting any earlier entry for that state on each recomposition.
                rootScope.targetSizeMap.put(stateOrModifier, (scope as AnimatedVisibilityScopeImpl).targetSize)
                // Remembered so the content receives the same wrapper object across recompositions
                // of this scope.
                val contentScope = remember { ContentScopeWrapper(scope) }
                (contentOrItemProvider as @Composable AnimatedContentScope.(Any?) -> Unit)(contentScope, stateOrModifier)
            }

            else -> {
                val saveableStateHolder = receiver as SaveableStateHolder
                val itemProvider = contentOrItemProvider as State<*>
                // Remembered without keys, so the factory keeps the first saveableStateHolder and
                // itemProvider it receives even if later calls pass different ones.
                val itemContentFactory = remember {
                    LazyLayoutItemContentFactory(saveableStateHolder, StateValueProvider(itemProvider, 5))
                }
                val subcomposeLayoutState = remember {
                    SubcomposeLayoutState(ItemContentReusePolicy(itemContentFactory))
                }
                val prefetchState = scopeOrPrefetchState as LazyLayoutPrefetchState?
                if (prefetchState != null) {
                    LazyLayoutPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState)
                }
                val modifier = stateOrModifier as Modifier
                val measurePolicy = listOrMeasurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult
                // Rebuilt only when the factory or the measure policy changes, so passing a new
                // policy lambda on every recomposition recreates it each time.
                val subcomposeMeasurePolicy = remember(itemContentFactory, measurePolicy) {
                    SubcomposeMeasureLambda(0, itemContentFactory, measurePolicy)
                }
                SubcomposeLayout(subcomposeLayoutState, modifier, subcomposeMeasurePolicy)
            }
        }
    }
}
