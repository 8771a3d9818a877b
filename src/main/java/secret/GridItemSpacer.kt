/*
 * Fills one lazy-grid cell with a blank gap as wide as the theme's m_vertical_spacing, inside a
 * start-arranged row; it only takes up space and draws nothing.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing

@Composable
fun LazyGridItemScope.GridItemSpacer() {
    Row(horizontalArrangement = Arrangement.Start) {
        Spacer(Modifier.width(m_vertical_spacing))
    }
}
