/*
 * A vertical gap of half_internal_spacing, used as lazy list item content.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.half_internal_spacing

/**
 * The LazyItemScope receiver means it can only be called from lazy list item content.
 */
@Composable
internal fun LazyItemScope.HalfSpacerComposable(): Unit =
    Spacer(Modifier.height(half_internal_spacing))
