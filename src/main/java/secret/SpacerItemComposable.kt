/*
 * Emits a fixed-height Spacer as a lazy list item, taking its height from couple_internal_spacing.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.couple_internal_spacing

@Composable
internal fun LazyItemScope.SpacerItemComposable() {
    Spacer(modifier = Modifier.height(couple_internal_spacing))
}
