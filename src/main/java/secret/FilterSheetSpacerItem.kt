/*
 * Lazy-list item content that emits only a Spacer of couple_internal_spacing width, giving a fixed
 * horizontal gap between neighbouring items in a row.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing

object FilterSheetSpacerItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.width(couple_internal_spacing))
    }
}
