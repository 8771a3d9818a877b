/*
 * Wraps button content in a box the size of the outlined icon button container.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.tokens.OutlinedIconButtonTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun OutlinedIconToggleButtonContent(content: @Composable () -> Unit) {
    // Content is measured within this fixed size and centred in it, whatever space the parent
    // offers.
    Box(
        modifier = Modifier.size(OutlinedIconButtonTokens.ContainerSize),
        contentAlignment = Alignment.Center
    ) { content() }
}
