/*
 * Renders the categories heading as a lazy list item: one Text from string resources, with large
 * vertical padding and the filter category style.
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

object CategoriesTextItemLambda {

    /**
     * It must run inside a composition, since stringResource and Text both need one.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            text = stringResource(id = R.string.categoriesText),
            modifier = Modifier.padding(vertical = verticalSpacingLarge),
            style = filterCategoryText
        )
    }
}
