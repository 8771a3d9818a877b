/*
 * Renders the localized content-type heading as a single Text in a lazy list item, with large
 * vertical padding and the filter-category text style.
 */
package secret

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.filterCategoryText
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge

object ContentTypeLabelLambda {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        val label = stringResource(R.string.contentType)
        Text(
            text = label,
            modifier = Modifier.padding(
                vertical = verticalSpacingLarge
            ),
            style = filterCategoryText
        )
    }
}
