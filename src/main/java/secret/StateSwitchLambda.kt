/*
 * Serves many small callbacks from one class: invoke picks a body by the switch code and reads the
 * state's value either directly or through three helpers. The helpers branch on the same code
 * again, so each one only makes sense for the codes invoke sends to it. Codes outside 0 to 14
 * reach listValue's else branch and expect the state to hold a List.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/** Shared lambda whose body is chosen by [switch]; every branch works on the value of [state]. */
@OptIn(ExperimentalFoundationApi::class)
class StateSwitchLambda(
    val state: State<*>,
    val switch: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * result stays false except in case 2, so codes 10 and 11 yield false when their test fails.
     */
    fun conditionValue(): Boolean {
        var result = false
        return when (switch) {
            1 -> (state.value as Offset).isSpecified
            2 -> {
                val holder = state.value as ScrollableStateHolder
                // True while scrolling or flinging; when both are idle, true only for a non-null
                // overscroll effect that is still in progress.
                if (!holder.scrollableState.isScrollInProgress && !(holder.flingInProgress.value as Boolean)) {
                    val overscroll = holder.overscrollEffect
                    if (overscroll != null && overscroll.isInProgress) {
                        result = true
                    }
                } else {
                    result = true
                }
                result
            }
            7 -> state.value as Boolean
            // Code 10 needs a strictly positive number; the else branch (code 11) needs exactly
            // 1.0f, so 0.999f gives false.
            10 -> if ((state.value as Number).toFloat() > 0.0f) true else result
            else -> if ((state.value as Number).toFloat() == 1.0f) true else result
        }
    }

    override fun invoke(): Any? {
        return when (switch) {
            0 -> offsetValue()
            1 -> conditionValue()
            2 -> conditionValue()
            // Codes 3, 4 and 6 wrap the stored content lambda in a new interval content object on
            // each call.
            3 -> LazyListIntervalContent(state.value as LazyListScope.() -> Unit)
            4 -> LazyGridIntervalContent(state.value as LazyGridScope.() -> Unit)
            // The state holds a factory; it is called on every invoke and its result is cast to
            // the item provider.
            5 -> (state.value as () -> Any?).invoke() as LazyLayoutItemProvider
            6 -> LazyStaggeredGridIntervalContent(state.value as LazyStaggeredGridScope.() -> Unit)
            7 -> conditionValue()
            8 -> offsetValue()
            9 -> offsetValue()
            10 -> conditionValue()
            11 -> conditionValue()
            12 -> listValue()
            // Runs the stored function only for its side effect and always returns Unit.
            13 -> {
                (state.value as () -> Any?).invoke()
                Unit
            }
            14 -> listValue()
            else -> listValue()
        }
    }

    fun listValue(): List<*> {
        return when (switch) {
            12 -> {
                // Keeps only the back stack entries handled by the compose navigator.
                val iterable = state.value as Iterable<*>
                val list = ArrayList<Any?>()
                for (entry in iterable) {
                    // Order is kept: entries whose navigator names are composable, dialog,
                    // composable yield the first and third, in that order.
                    if ((entry as NavBackStackEntry).destination.navigatorName == "composable") {
                        list.add(entry)
                    }
                }
                list
            }
            14 -> state.value as List<*>
            else -> state.value as List<*>
        }
    }

    fun offsetValue(): Offset {
        return when (switch) {
            0 -> state.value as Offset
            8 -> state.value as Offset
            // Animated magnifier position.
            else -> state.value as Offset
        }
    }
}
