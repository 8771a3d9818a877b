/*
 * Centers content in a box no smaller than the primary FAB container size; the suppressed
 * visibility errors allow reading Material3's internal FabPrimaryTokens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.tokens.FabPrimaryTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun FabContentLambda(content: @Composable () -> Unit) {
    // defaultMinSize only sets a floor, so larger content still grows the box.
    Box(
        modifier =
        Modifier.defaultMinSize(
            FabPrimaryTokens.ContainerWidth,
            FabPrimaryTokens.ContainerHeight
        ),
        contentAlignment = Alignment.Center
    ) { content() }
}
