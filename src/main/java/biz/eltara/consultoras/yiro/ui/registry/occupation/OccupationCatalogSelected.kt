/*
 * Reduces a selected occupation Catalog entry to its code string and hands only that code to
 * updateOccupation.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import biz.eltara.consultoras.yiro.model.Catalog

class OccupationCatalogSelected(
    private val updateOccupation: (String) -> Unit
) : (Catalog) -> Unit {
    override fun invoke(it: Catalog) {
        updateOccupation(it.code)
    }
}
