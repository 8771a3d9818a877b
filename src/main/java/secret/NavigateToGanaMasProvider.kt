/*
 * Supplier that always returns the single GanaMas screen navigation effect object of the catalog.
 */
package secret

import com.oblavan.category.intents.CatalogNavEffect

class NavigateToGanaMasProvider : () -> CatalogNavEffect.NavigateToGanaMasScreen {
    override fun invoke(): CatalogNavEffect.NavigateToGanaMasScreen  = CatalogNavEffect.NavigateToGanaMasScreen

}
