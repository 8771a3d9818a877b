/*
 * Returns a LazyListScope builder that shows one removable chip per active filter, in the order
 * brand, tag, products, then groups. The brand chip is left out only when the id equals the ALL
 * id. A null brand therefore still shows a chip with an empty label. The tag chip is left out when
 * its name is null or empty. Each close callback passes back the filter it belongs to.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.domain.models.TypeModel
import com.oblavan.materials.presentation.ui.components.FilterChip
import com.oblavan.materials.presentation.models.Brands

fun BrandTagRowContent(
    brand: BrandModel?,
    tag: TagModel?,
    products: List<CategoryModel>,
    groups: List<TypeModel>,
    onRemoveBrandFilter: () -> Unit,
    onRemoveTagFilter: () -> Unit,
    onRemoveProductFilter: (CategoryModel) -> Unit,
    onRemoveGroupFilter: (TypeModel) -> Unit
): LazyListScope.() -> Unit {
    // Chip positions in the row, counted from 0, for each chip's accessibility label.
    val brandCount = if (brand?.id != Brands.ALL.id.toString()) 1 else 0
    val tagCount = if (!tag?.name.isNullOrEmpty()) 1 else 0
    return {
        if (brand?.id != Brands.ALL.id.toString()) {
            item {
                FilterChip(index = 0, label = brand?.name.orEmpty(), onClose = onRemoveBrandFilter)
            }
        }

        if (!tag?.name.isNullOrEmpty()) {
            item {
                FilterChip(index = brandCount, label = tag?.name.orEmpty(), onClose = onRemoveTagFilter)
            }
        }

        // Example: with brand and tag chips shown and two products, the products take indices 2
        // and 3 and the first group takes 4.
        items(products.size) { index ->
            FilterChip(index = brandCount + tagCount + index, label = products[index].name.orEmpty(), onClose = {
                onRemoveProductFilter(products[index])
            })
        }

        items(groups.size) { index ->
            FilterChip(index = brandCount + tagCount + products.size + index, label = groups[index].name.orEmpty(), onClose = {
                onRemoveGroupFilter(groups[index])
            })
        }
    }
}
