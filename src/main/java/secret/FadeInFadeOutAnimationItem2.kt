package secret

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

/**
 * Class to bind the snackbar visuals and animation together.
 */
data class FadeInFadeOutAnimationItem2(
    val key: SnackbarData?,
    val transition: @Composable AnimatedVisibilityScope.() -> Unit
) {
    /**
     * Prints the name without the trailing 2, where the generated data-class toString would print
     * FadeInFadeOutAnimationItem2.
     */
    override fun toString(): String = "FadeInFadeOutAnimationItem(key=$key, transition=$transition)"
}
