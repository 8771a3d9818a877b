package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SearchBarFieldLambda (
    private val content: @Composable (() -> Unit)
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        // Content is shifted horizontally by the search bar's offset value.
        Box(Modifier.offset(x = f))
        {
            // Drawn inside the Box, so the offset moves the whole content as one unit.
            content()
        }
    }
}
