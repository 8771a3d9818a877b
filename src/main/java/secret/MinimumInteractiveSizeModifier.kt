/*
 * Returns MinimumInteractiveModifier(c) while LocalMinimumInteractiveComponentEnforcement is true
 * in the current composition. Otherwise it returns the empty Modifier, so no minimum size is
 * enforced.
 */
package secret

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.c
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object MinimumInteractiveSizeModifier {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(): Modifier =
        if (LocalMinimumInteractiveComponentEnforcement.current) MinimumInteractiveModifier(c) else Modifier
}
