/*
 * Chooses between a Material 3 filled card and an outlined card. Every caller-supplied argument
 * goes straight through, so both variants share the same click, enabled, shape, color, elevation,
 * interaction and content handling.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * When border is null, the outlined card falls back to CardDefaults.outlinedCardBorder(enabled),
 * while the filled card gets the null border unchanged.
 */
@Composable
fun CardComposable(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, colors: CardColors, elevation: CardElevation, border: BorderStroke?, interactionSource: MutableInteractionSource, content: @Composable ColumnScope.() -> Unit, variant: Int) {
    // Variant 0 draws a filled card, any other value an outlined one.
    if (variant == 0) Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content)
    else OutlinedCard(onClick, modifier, enabled, shape, colors, elevation, border ?: androidx.compose.material3.CardDefaults.outlinedCardBorder(enabled), interactionSource, content)
}
