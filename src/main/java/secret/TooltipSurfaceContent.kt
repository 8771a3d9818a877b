/*
 * Renders a tooltip body: the caller's modifier gains minimum and maximum size bounds plus the
 * tooltip animation driven by transition, then a Material 3 Surface draws the content with the
 * given shape, color and elevation and carries semantics built from the tooltip text. The invoke
 * operator is composable, so it can only be called during composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Surface
import androidx.compose.material3.animateTooltip
import androidx.compose.material3.tooltipMinHeight
import androidx.compose.material3.tooltipMinWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

open class TooltipSurfaceContent(private val modifier: Modifier, private val maxWidth: Dp, private val transition: Transition<Boolean>, private val tooltipText: String, private val shape: Shape, private val containerColor: Color, private val elevation: Dp, private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        val animatedModifier = this.modifier
            .sizeIn(minWidth = tooltipMinWidth, minHeight = tooltipMinHeight, maxWidth = this.maxWidth)
            .animateTooltip(this.transition)
        // The semantics block is cached and only rebuilt when the tooltip text changes.
        val composer = currentComposer
        // Start and end of this group must stay paired so the remembered slot lines up across
        // recompositions; changed also records the current text for the next comparison.
        composer.startReplaceableGroup(1157296644)
        val changed = composer.changed(this.tooltipText)
        val remembered = composer.rememberedValue()
        val properties = if (changed || remembered == Composer.Empty) ContentDescriptionLambda.create(this.tooltipText, 13, composer) else remembered
        composer.endReplaceableGroup()
        // The same elevation value feeds both tonal and shadow elevation.
        Surface(modifier = animatedModifier.semantics(properties = properties as (SemanticsPropertyReceiver) -> Unit), shape = this.shape, color = this.containerColor, tonalElevation = this.elevation, shadowElevation = this.elevation, content = this.content)
    }
}
