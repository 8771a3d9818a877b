/*
 * A single function-object type serves several callback shapes. The branch number fixed at
 * construction decides how the two untyped arguments are cast before they reach onAction, and what
 * is returned. Each branch expects the caller to pass exactly the types its casts name, and any
 * other type throws ClassCastException.
 */
package secret

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material.DismissValue
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.getDismissDirection
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

// Dispatches on [branch] to one of several small callbacks built around [onAction].
class ClientsListActionLambda(
    private val onAction: (Any?) -> Any,
    private val branch: Int
) : (Any?, Any?) -> Any? {

    /**
     * The fallback branch draws this button. Its click handler is remembered per onAction, so
     * recomposition reuses it until onAction changes.
     */
    private val actionButton: @Composable () -> Unit = {
        IconButton(onClick = remember(onAction) { ActionCallbackLambda(onAction, 3) }) { }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (branch) {
            0 -> {
                onAction.invoke(p1 as LazyGridItemSpanScope) as GridItemSpan
            }

            1 -> {
                // The two dismiss values give the direction handed to onAction. If
                // getDismissDirection returns null, the !! throws.
                val direction = getDismissDirection(p1 as DismissValue, p2 as DismissValue)
                onAction.invoke(direction!!) as ThresholdConfig
            }

            2 -> {
                // The scope is only checked by the cast. The number is narrowed to Float, so 2.7
                // as a Double arrives as 2.7f.
                p1 as CoroutineScope
                onAction.invoke((p2 as Number).toFloat())
                Unit
            }

            // Branches 3 and 4 forward only the first argument, and the second must be Unit.
            3, 4 -> {
                p2 as Unit
                onAction.invoke(p1)
                Unit
            }

            else -> {
                // A composable lambda runs as a function of the composer and its change flags.
                @Suppress("UNCHECKED_CAST")
                val content = actionButton as (Composer, Int) -> Unit
                // A composable runs as a function of the composer and its numeric change flags, so
                // the second argument is narrowed to Int.
                content(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }
}
