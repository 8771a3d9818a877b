/*
 * Renders a horizontally scrolling row with one BrandItem for each entry in brands, and passes
 * taps back through onSelect. The caller holds the selection and passes it in as selectedBrand.
 */
package com.oblavan.materials.presentation.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.oblavan.materials.domain.models.BrandModel

@Composable
fun BrandsComponent(
    selectedBrand: BrandModel?,
    brands: List<BrandModel>,
    onSelect: (BrandModel) -> Unit,
) {
    // An item is highlighted when its id equals selectedBrand's id. A different BrandModel
    // instance with the same id therefore still marks that item as selected.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        content = {
            items(brands) { brand ->
                BrandItem(
                    brand = brand.name ?: "",
                    fontFamily = brand.fontFamily ?: "",
                    isSelected = brand.id == selectedBrand?.id,
                    onClick = {
                        onSelect(brand)
                    }
                )
            }
        }
    )
}
