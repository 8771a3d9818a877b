/*
 * Builds a filter screen's lazy list in four optional sections: brands, tags, filter groups and
 * sort options. A section is emitted only when its list is non-empty, and it starts with a header
 * card holding fixed text. Brand and tag rows are single-choice radio items, and sort and
 * filter-group rows go through CategoryTypeFilterItem with their own selected values and
 * callbacks. Clicks are only forwarded, so the caller holds all selection state and must recompose
 * with new selections.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.TagModel

class MaterialsFilterLazyContent(
    val brands: List<BrandModel>,
    val tags: List<TagModel>,
    val filterGroups: List<*>,
    val sortOptions: List<*>,
    val selectedBrand: BrandModel,
    val onBrandClick: (BrandModel) -> Unit,
    val selectedTag: TagModel,
    val onTagClick: (TagModel) -> Unit,
    val filterValues: List<*>,
    val onFilterSelected: (Any) -> Unit,
    val optionValues: List<*>,
    val onOptionSelected: (Any) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // Section A — Brands
        if (brands.isNotEmpty()) {
            listScope.item { FilterCard { FilterSectionHeader("Marca") } }
            // items(size) creates one row per index, and each row reads its element by index when
            // it composes.
            listScope.items(brands.size) { index ->
                val brand = brands[index]
                FilterCard {
                    // Selection is decided by id equality alone, so a brand is marked whenever its
                    // id matches selectedBrand's, even if its other fields differ.
                    FilterRadioItem(
                        label = brand.name,
                        selected = selectedBrand.id == brand.id,
                        onClick = { onBrandClick(brand) }
                    )
                }
            }
        }

        // Section B — Tags
        if (tags.isNotEmpty()) {
            listScope.item { FilterCard { FilterSectionHeader("Etiqueta") } }
            listScope.items(tags.size) { index ->
                val tag = tags[index]
                FilterCard {
                    FilterRadioItem(
                        label = tag.name,
                        selected = selectedTag.id == tag.id,
                        onClick = { onTagClick(tag) }
                    )
                }
            }
        }

        // Section C — Filter groups
        if (filterGroups.isNotEmpty()) {
            listScope.item { FilterCard { FilterSectionHeader("Filtrar por") } }
            listScope.items(filterGroups.size) { index ->
                val group = filterGroups[index]
                // The group lists are untyped, so each element is handed to CategoryTypeFilterItem
                // as it is.
                CategoryTypeFilterItem(
                    categoryType = group,
                    selectedCategories = filterValues,
                    onCategorySelected = onFilterSelected
                )
            }
        }

        // Section D — Sort options
        if (sortOptions.isNotEmpty()) {
            listScope.item { FilterCard { FilterSectionHeader("Ordenar por") } }
            // Sort rows reuse the filter-group composable but take optionValues and
            // onOptionSelected as their selection state and callback.
            listScope.items(sortOptions.size) { index ->
                val option = sortOptions[index]
                CategoryTypeFilterItem(
                    categoryType = option,
                    selectedCategories = optionValues,
                    onCategorySelected = onOptionSelected
                )
            }
        }
    }
}
