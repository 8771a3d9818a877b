/*
 * Stores the arguments for one of two slider composables and renders it when invoked: either the
 * full slider with its tick fractions or a single thumb inside a box. Each constructor fixes
 * variant and gives target, position and size their own meaning, so those fields must always be
 * read together with variant. Only the constructors set variant, so the cast in invoke always
 * matches the type that was stored.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderImpl
import androidx.compose.material.SliderThumb
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SliderComposeLambda {
    // 0 draws the whole slider, any other value draws only its thumb
    val variant: Int
    /**
     * Holds the BoxScope in the thumb variant and the tick fraction list in the full slider.
     */
    val target: Any
    val modifier: Modifier
    /**
     * Holds the thumb offset in the thumb variant and the position fraction in the full slider.
     */
    val position: Float
    val interactionSource: MutableInteractionSource
    val colors: SliderColors
    val enabled: Boolean
    /**
     * Holds the thumb size in the thumb variant and the track width in the full slider.
     */
    val size: Float

    /**
     * Thumb constructor, which always sets variant to 1.
     */
    constructor(
        scope: BoxScope,
        modifier: Modifier,
        offset: Float,
        interactionSource: MutableInteractionSource,
        colors: SliderColors,
        enabled: Boolean,
        thumbSize: Float
    ) {
        variant = 1
        target = scope
        this.modifier = modifier
        position = offset
        this.interactionSource = interactionSource
        this.colors = colors
        this.enabled = enabled
        size = thumbSize
    }

    /**
     * Full-slider constructor, which always sets variant to 0.
     */
    constructor(
        enabled: Boolean,
        positionFraction: Float,
        tickFractions: List<Float>,
        colors: SliderColors,
        width: Float,
        interactionSource: MutableInteractionSource,
        modifier: Modifier
    ) {
        variant = 0
        this.enabled = enabled
        position = positionFraction
        target = tickFractions
        this.colors = colors
        size = width
        this.interactionSource = interactionSource
        this.modifier = modifier
    }

    @Composable
    operator fun invoke() {
        when (variant) {
            // Example: built with positionFraction 0.5 and ticks [0, 0.5, 1], this renders
            // SliderImpl with those values and the stored width.
            0 -> SliderImpl(
                enabled, position, target as List<Float>, colors, size, interactionSource,
                modifier
            )
            else -> SliderThumb(target as BoxScope, modifier, position, interactionSource, colors, enabled, size)
        }
    }
}
