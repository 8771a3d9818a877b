/*
 * Shows the localized clear filters label, underlined.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.oblavan.capabilities.R

/**
 * An extension on RowScope, so it can only be called inside row content such as a button's content
 * slot.
 */
@Composable
fun RowScope.ClearFiltersTextButtonContent() {
    Text(
        text = stringResource(R.string.clearFilters),
        textDecoration = TextDecoration.Underline
    )
}
