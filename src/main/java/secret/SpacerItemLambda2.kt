/*
 * Lazy-list item that adds only horizontal space: an empty Spacer as wide as the theme's
 * couple_internal_spacing. The item scope is accepted but never used.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing

object SpacerItemLambda2 {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        Spacer(
            modifier = Modifier.width(
                couple_internal_spacing
            )
        )
    }
}
