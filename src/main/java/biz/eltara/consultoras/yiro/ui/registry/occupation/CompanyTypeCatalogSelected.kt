/*
 * Reduces a chosen company-type Catalog entry to its code and passes only that code string to
 * updateCompanyType.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import biz.eltara.consultoras.yiro.model.Catalog

class CompanyTypeCatalogSelected(
    private val updateCompanyType: (String) -> Unit
) : (Catalog) -> Unit {
    override fun invoke(it: Catalog) {
        updateCompanyType(it.code)
    }
}
