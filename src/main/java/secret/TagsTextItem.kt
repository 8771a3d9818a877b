/*
 * Lazy-list item that shows the tags heading from string resources, styled with the
 * filter-category text style.
 */
package secret

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.filterCategoryText
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge

internal object TagsTextItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Padding is vertical only, with verticalSpacingLarge above and below the text, and
        // stringResource reads the text for the current locale and configuration.
        Text(
            text = stringResource(R.string.tagsText),
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = verticalSpacingLarge
            ),
            style = filterCategoryText
        )
    }
}
