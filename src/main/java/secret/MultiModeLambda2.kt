/*
 * Adapts an optional two-argument block to one of several call shapes chosen by mode. Modes 0 and
 * 1 turn the block's result into a saveable list for a SaverScope. Modes 2 and 3 run the block as
 * a composable body with skip and trace handling. Mode 5 turns a file error action into an
 * exception. Mode 4 and any other mode forward an int first argument. Every mode except 4 reaches
 * block through !!, so a null block throws NullPointerException there.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.saveable.SaverScope

import java.io.File
import java.io.IOException

import kotlin.io.OnErrorAction

class MultiModeLambda2(
    val block: ((Any?, Any?) -> Any?)?,
    val mode: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Each mode casts a and b to the types it expects, and a mismatch throws ClassCastException.
     */
    override fun invoke(a: Any?, b: Any?): Any? = when (mode) {
        0 -> {
            val scope = a as SaverScope
            val savedList = block!!.invoke(scope, b) as List<Any?>
            val count = savedList.size
            var i = 0
            while (i < count) {
                val item = savedList[i]
                // Every item must be null or accepted by scope.canBeSaved, or require throws
                // IllegalArgumentException.
                require(item == null || scope.canBeSaved(item)) { "Failed requirement." }
                i++
            }
            // An empty list yields null; otherwise the result is a new ArrayList copy.
            if (savedList.isNotEmpty()) ArrayList(savedList) else null
        }
        1 -> {
            val scope = a as SaverScope
            val inputMap = block!!.invoke(scope, b) as Map<*, *>
            // Keys and values alternate in map iteration order, so {k1=v1, k2=v2} becomes [k1, v1,
            // k2, v2]. An empty map yields an empty list, not null.
            val flatList = ArrayList<Any?>()
            for (entry in inputMap.entries) {
                flatList.add(entry.key)
                flatList.add(entry.value)
            }
            flatList
        }
        2 -> {
            invoke(a as Composer, (b as Number).toInt())
            Unit
        }
        3 -> {
            val composer = a as Composer
            invoke(composer, (b as Number).toInt())
            Unit
        }
        4 -> {
            val flags = (a as Number).toInt()
            val extra = b as () -> Unit
            // Mode 4 tolerates a null block; nothing runs and the result is still Unit.
            if (block != null) {
                block.invoke(flags, extra)
            }
            Unit
        }
        5 -> {
            val file = a as File
            val error = b as IOException
            val action = block!!.invoke(file, error)
            // Only OnErrorAction.TERMINATE throws FileSystemFailure for the file; any other action
            // returns Unit.
            if (action == OnErrorAction.TERMINATE) throw FileSystemFailure(file)
            Unit
        }
        else -> {
            val flags = (a as Number).toInt()
            block!!.invoke(flags, b)
            b
        }
    }

    fun invoke(composer: Composer, changedFlags: Int) {
        when (mode) {
            2 -> {
                // The block is skipped only when bits 0, 1 and 3 read exactly 0b010 and the
                // composer is skipping. For example, 2 and 0x0b is 2, so it may skip, while 3 and
                // 0x0b is 3, so the block always runs.
                val skipBits = changedFlags and 0x0b
                if (skipBits == 0x02 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1252090890,
                            changedFlags,
                            -1,
                            "com.oblavan.capabilities.presentation.reusableComponents.tooltip.TooltipPopup.<anonymous> (TooltipPopup.kt:61)",
                        )
                    }
                    block!!.invoke(composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            else -> {
                // Mode 3 and any other mode arriving here follow the same rule as mode 2 and
                // differ only in the trace label.
                val skipBits = changedFlags and 0x0b
                if (skipBits == 0x02 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            547651574,
                            changedFlags,
                            -1,
                            "com.oblavan.capabilities.presentation.reusableComponents.tooltip.TooltipPopup.<anonymous>.<anonymous>.<anonymous> (TooltipPopup.kt:147)",
                        )
                    }
                    block!!.invoke(composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
        }
    }
}
