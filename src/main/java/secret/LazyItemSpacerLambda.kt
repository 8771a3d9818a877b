/*
 * Lazy list item that adds only vertical space: a Spacer whose height is the theme's
 * verticalSpacingLarge, with the item scope ignored.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge

val LazyItemSpacerLambda: @Composable (LazyItemScope) -> Unit = { _ ->
    Spacer(
        Modifier.height(
            verticalSpacingLarge
        )
    )
}
