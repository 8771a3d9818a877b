/*
 * Draws a lazy-list heading with the localized chooseABrand string, padded vertically by
 * verticalSpacingLarge and styled with filterCategoryText.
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

@Composable
fun LazyItemScope.FilterCategoryTitle() {
    val chooseABrand = stringResource(R.string.chooseABrand)
    Text(chooseABrand, Modifier.padding(vertical = verticalSpacingLarge), style = filterCategoryText)
}
