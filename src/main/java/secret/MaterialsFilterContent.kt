/*
 * Draws the materials filter sheet from state it does not own: the selections, option lists and
 * callbacks all arrive through the constructor. Calling the object with a ColumnScope emits, from
 * top to bottom, a header with a close button, the pills for the current selections, a scrolling
 * list of options and a row with clear and apply buttons. Every tap is passed straight to a
 * callback, so the checked states only change once the caller builds the object again with new
 * selections. Categories and content types are drawn by CategoryTypeFilterItem instances, which
 * are created with a number, the full list, the selected list and a callback, and then invoked
 * with the item scope and the index.
 */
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.radiobutton.LabeledRadioButton
import com.oblavan.capabilities.presentation.theme.divider_color
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.domain.models.TypeModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.presentation.ui.components.MaterialPills

/** Content of the materials filter drawer sheet: header, selected pills, options list and action buttons. */
class MaterialsFilterContent(
    private val selectedCategories: List<CategoryModel>,
    private val selectedTypes: List<TypeModel>,
    private val selectedBrand: BrandModel?,
    private val selectedTag: TagModel?,
    private val onTagSelected: (TagModel) -> Unit,
    private val onCategoryChecked: (CategoryModel) -> Unit,
    private val onTypeChecked: (TypeModel) -> Unit,
    private val listState: LazyListState,
    private val onCloseClick: () -> Unit,
    private val onBrandSelected: (BrandModel) -> Unit,
    private val brands: List<BrandModel>,
    private val tags: List<TagModel>,
    private val categories: List<CategoryModel>,
    private val types: List<TypeModel>,
    private val onClearFilters: () -> Unit,
    private val onApplyFilters: () -> Unit
) {
    /**
     * Call this from inside a Column's content, because the options list takes its height from the
     * scope's weight.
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

            // The close button only reports the click, so closing the drawer is left to the
            // caller.
            IconButton(onClick = { onCloseClick() }) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = null)
            }
        }
        Divider(color = divider_color)
        // Removing the tag pill toggles the selected tag off; removing the brand pill selects the
        // first brand (all brands).
        MaterialPills(
            selectedCategories,
            selectedTypes,
            selectedBrand,
            selectedTag,
            { selectedTag?.let(onTagSelected) },
            { brands.firstOrNull()?.let(onBrandSelected) },
            onCategoryChecked,
            onTypeChecked
        )

        Spacer(modifier = Modifier.height(verticalSpacingMedium))
        // Because listState comes from the caller, the scroll position belongs to the caller and
        // is not reset each time a new instance is built.
        LazyColumn(
            modifier = with(scope) {
                // weight exists only inside ColumnScope, which is why with(scope) is needed. It
                // lets the list fill whatever height remains after the header, pills and button
                // row, so a long list scrolls and does not push the buttons off the sheet.
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            }.padding(start = horizontalSpacingLarge),
            state = listState,
            content = {
                // Brands and tags are single choices, categories and content types multiple ones.
                item { Text(text = stringResource(id = R.string.chooseABrand), style = montserratH6) }
                items(brands.size) { index ->
                    val brand = brands[index]
                    // A brand counts as selected when its id matches, not when it is the same
                    // object, so a selected brand taken from another list still shows as checked.
                    // When no brand is selected, the right side is null, so only a brand whose id
                    // is null would be marked.
                    LabeledRadioButton(
                        label = brand.name.orEmpty(),
                        selected = brand.id == selectedBrand?.id,
                        onClick = { onBrandSelected(brand) }
                    )
                }
                item { Text(text = stringResource(id = R.string.categoriesText), style = montserratH6) }
                items(categories.size) { index ->
                    CategoryTypeFilterItem(1, categories, selectedCategories, { onCategoryChecked(it as CategoryModel) })(this, index)
                }
                item { Text(text = stringResource(id = R.string.contentType), style = montserratH6) }
                items(types.size) { index ->
                    CategoryTypeFilterItem(2, types, selectedTypes, { onTypeChecked(it as TypeModel) })(this, index)
                }
                item { Text(text = stringResource(id = R.string.tagsText), style = montserratH6) }
                items(tags.size) { index ->
                    val tag = tags[index]
                    // Tags are matched by id in the same way as brands. Tapping the tag that is
                    // already selected passes it to onTagSelected again, and the caller decides
                    // what that does.
                    LabeledRadioButton(
                        label = tag.name.orEmpty(),
                        selected = tag.id == selectedTag?.id,
                        onClick = { onTagSelected(tag) }
                    )
                }
            }
        )
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            modifier = Modifier
                .fillMaxWidth()
                .padding(verticalSpacingLarge)
        ) {
            // Clear and apply only notify the caller; nothing shown here changes until new
            // selections are passed in.
            TextButton(onClick = { onClearFilters() }) {
                Text(text = stringResource(id = R.string.clearFilters))
            }
            AppButton(
                modifier = Modifier,
                text = stringResource(id = R.string.applyFilters),
                onClick = { onApplyFilters() }
            )
        }
    }
}
