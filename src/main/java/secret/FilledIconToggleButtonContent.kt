/*
 * Shows composable content centred in a box whose size comes from the filled icon button container
 * tokens.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.tokens.FilledIconButtonTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Width and height come only from the tokens, and callers cannot pass a modifier to change them.
 */
@Composable
fun FilledIconToggleButtonContent(content: @Composable () -> Unit) {

    // Centers the content inside a container-sized box
    Box(
        modifier = Modifier.size(FilledIconButtonTokens.ContainerWidth, FilledIconButtonTokens.ContainerHeight),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
