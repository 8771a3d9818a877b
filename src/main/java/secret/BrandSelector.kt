/*
 * Passes a callback one brand, the whole list, or a fallback brand, depending on the integer type
 * fixed at construction.
 */
package secret

import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.presentation.models.Brands

class BrandSelector(
    private val brands: List<BrandModel>,
    private val type: Int,
    private val callback: (Any?) -> Unit
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0, 1 -> {
                val brand = brands.firstOrNull()
                callback(brand)
            }

            2, 3, 4 -> {
                callback(brands)
            }

            else -> {
                // Tries the brand whose id equals the ALL brand's id as a string, then the first
                // brand, then a new BrandModel, so this branch never passes null.
                val selectedBrand =
                    brands.firstOrNull { it.id == Brands.ALL.id.toString() }
                        ?: brands.firstOrNull()
                        ?: BrandModel()
                callback(selectedBrand)
            }
        }
    }
}
