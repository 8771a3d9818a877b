/*
 * Lazy-list item content that adds only horizontal blank space, with its width taken from the
 * theme value verticalSpacingLarge.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge

val SpacerComposableLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.width(verticalSpacingLarge))
}
