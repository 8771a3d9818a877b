package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.divider_color
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.presentation.ui.components.MaterialPills

/** Content of the materials filter drawer sheet: header, selected pills, options list and action buttons. */
class MaterialsFilterContent(
    private val brands: List<BrandModel>,
    private val tags: List<TagModel>,
    private val selectedBrand: BrandModel,
    private val selectedTag: TagModel,
    private val onBrandRemoved: (BrandModel?) -> Unit,
    private val onTagSelected: (TagModel) -> Unit,
    private val onTagRemoved: (TagModel) -> Unit,
    private val listState: LazyListState,
    private val onCloseClick: () -> Unit,
    private val onBrandSelected: (List<Any>) -> Unit,
    private val categories: List<Any>,
    private val brandOptions: List<Any>,
    private val tagOptions: List<Any>,
    private val brandItems: List<Any>,
    private val onClearFilters: () -> Unit,
    private val onApplyFilters: () -> Unit
) {
    /**
     * Takes the ColumnScope explicitly because weight() on the list below exists only inside a
     * Column; call this from within a Column's content.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(verticalSpacingLarge)
                .fillMaxWidth()
        ) {
            Text(text = stringResource(id = R.string.filterBy), style = montserratH6)

            IconButton(onClick = { onCloseClick() }) {
            }
        }
        Divider(color = divider_color)
        // Clearing the brand pill passes null. Removing a category pill sends the categories list
        // without that item to onBrandSelected, so that callback receives the full remaining
        // selection rather than a delta.
        MaterialPills(
            brands,
            tags,
            selectedBrand,
            selectedTag,
            { onBrandRemoved(null) },
            { category: Any -> onBrandSelected(categories - category) },
            onTagSelected,
            onTagRemoved
        )

        Spacer(modifier = Modifier.height(verticalSpacingMedium))
        // Weight 1f makes the list take whatever height the header, divider and pills leave, and
        // scroll within it. This keeps the action row below it on screen however long the options
        // are.
        LazyColumn(
            modifier = with(scope) {
                // Built inside with(scope) because weight() is a ColumnScope extension; padding is
                // chained afterwards on the resulting Modifier.
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            }.padding(start = horizontalSpacingLarge),
            state = listState,
            content = MaterialsFilterListContent(
                categories,
                brandOptions,
                tagOptions,
                brandItems,
                selectedBrand,
                onBrandSelected,
                selectedTag,
                onBrandRemoved,
                brands,
                onTagSelected,
                tags,
                onTagRemoved
            )
        )
        // Placed after the weighted list, so this row stays at the bottom of the sheet instead of
        // scrolling with the options.
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            modifier = Modifier
                .fillMaxWidth()
                .padding(verticalSpacingLarge)
        ) {
            TextButton(onClick = { onClearFilters() }) {
            }
            AppButton(
                modifier = Modifier,
                text = stringResource(id = R.string.applyFilters),
                onClick = { onApplyFilters() }
            )
        }
    }
}
