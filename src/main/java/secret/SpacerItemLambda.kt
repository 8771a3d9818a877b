/*
 * A lazy-list item body that emits only a Spacer of height half_internal_spacing, giving vertical
 * space with nothing visible.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.half_internal_spacing

val SpacerItemLambda : @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(half_internal_spacing))
}
