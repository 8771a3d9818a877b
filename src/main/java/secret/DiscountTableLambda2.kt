/*
 * Lazy list item content that adds only vertical space of half_internal_spacing, giving a gap
 * between list rows; it is private to this file.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.half_internal_spacing

private val DiscountTableLambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(half_internal_spacing)
    )
}
