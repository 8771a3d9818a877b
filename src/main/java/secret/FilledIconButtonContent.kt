package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.tokens.FilledIconButtonTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class FilledIconButtonContent(
    private val content: @Composable () -> Unit,
    private val changed: Int
) {
    // Centers the content in a box sized to the filled icon button's container
    @Composable
    fun invoke() {
        // The box takes the token container size rather than the content's size, so a smaller icon
        // stays centred within it.
        Box(Modifier.size(FilledIconButtonTokens.ContainerWidth, FilledIconButtonTokens.ContainerHeight), contentAlignment = Alignment.Center) {
            content()
        }
    }
}
