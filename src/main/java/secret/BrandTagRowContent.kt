package secret

import androidx.compose.foundation.lazy.LazyListScope
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.presentation.models.Brands

fun BrandTagRowContent(
    brand: BrandModel?,
    tag: TagModel?,
    products: List<Product>,
    groups: List<ProductGroupModel>,
    onRemoveBrandFilter: () -> Unit,
    onRemoveTagFilter: () -> Unit,
    onRemoveProductFilter: (Product) -> Unit,
    onRemoveGroupFilter: (ProductGroupModel) -> Unit
): LazyListScope.() -> Unit {
    return {
        // A null brand also differs from the ALL id, so it still gets a removable row; only the
        // ALL brand is skipped.
        if (brand?.id != Brands.ALL.id.toString()) {
            item {
                BrandTagRow(brandModel = brand, onRemove = onRemoveBrandFilter)
            }
        }

        // The tag row needs a non-null tag with a non-empty name.
        if (!tag?.name.isNullOrEmpty()) {
            item {
                BrandTagRow(tagModel = tag, onRemove = onRemoveTagFilter)
            }
        }

        // Product rows follow brand and tag, then group rows.
        items(products.size) { index ->
            BrandTagRow(product = products[index], onRemove = {
                onRemoveProductFilter(products[index])
            })
        }

        items(groups.size) { index ->
            BrandTagRow(productGroupModel = groups[index], onRemove = {
                onRemoveGroupFilter(groups[index])
            })
        }
    }
}
