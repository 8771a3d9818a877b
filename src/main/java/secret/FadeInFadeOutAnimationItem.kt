package secret

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The animation item that will run transitions for a given [SnackbarData].
 */
private data class FadeInFadeOutAnimationItem(
    val key: SnackbarData?,
    val transition: @Composable (Modifier) -> Unit,
)
