/*
 * Builds one of four swipeable state types on demand, chosen by the variant number. Every type
 * receives the same initial value, animation spec and value-change check. The file-level
 * suppression gives access to library members that are otherwise inaccessible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.SwipeableV2Defaults
import androidx.compose.material.SwipeableV2State
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
internal class SwipeableStateFactory(
    private val initialValue: Any?,
    private val animationSpec: AnimationSpec<Float>,
    private val confirmValueChange: (Any?) -> Boolean,
    private val variant: Int,
) : Function0<Any?> {
    /**
     * Variant 0 and variant 1 build Material states and variant 2 builds a Material3
     * SwipeableState. Any other value, such as 3 or -1, builds a Material3 SwipeableV2State.
     */
    override fun invoke(): Any? = when (variant) {
        0 -> SwipeableState(initialValue, animationSpec, confirmValueChange)
        // The V2 states also take positional and velocity thresholds, here the library defaults.
        1 -> SwipeableV2State(
            initialValue,
            animationSpec,
            confirmValueChange,
            SwipeableV2Defaults.positionalThreshold,
            SwipeableV2Defaults.velocityThreshold
        )
        2 -> androidx.compose.material3.SwipeableState(
            initialValue,
            animationSpec,
            confirmValueChange
        )
        else -> androidx.compose.material3.SwipeableV2State(
            initialValue,
            animationSpec,
            confirmValueChange,
            androidx.compose.material3.SwipeableV2Defaults.positionalThreshold,
            androidx.compose.material3.SwipeableV2Defaults.velocityThreshold
        )
    }
}
