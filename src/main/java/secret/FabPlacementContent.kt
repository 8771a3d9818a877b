/*
 * Runs composable content with the given FabPlacement provided as LocalFabPlacement, so any code
 * inside that reads the local sees this placement.
 */
package secret

import androidx.compose.material.FabPlacement
import androidx.compose.material.LocalFabPlacement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
internal fun FabPlacementContent(
    fabPlacement: FabPlacement,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalFabPlacement provides fabPlacement,
        content = content,
    )
}
