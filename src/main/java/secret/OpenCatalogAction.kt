/*
 * Opens the catalog of the selected campaign: it reads that campaign's image content as a map of
 * magazines, takes the catalogUrl stored under a fixed key, and sends it in an
 * OpenChromeCustomTabs intent.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogMagazine
import com.oblavan.category.models.CatalogScreenDataModel

// Class: OpenCatalogAction
class OpenCatalogAction(
    private val model: CatalogScreenDataModel,
    private val onOpenCatalog: (CatalogIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // A null campaign entry, absent key or null url leaves catalogUrl null instead of
        // throwing.
        val catalogUrl =
            (model.imageContent[model.selectedCampaign] as Map<String, CatalogMagazine>?)
                ?.get("Esika")?.catalogUrl

        onOpenCatalog(
            CatalogIntent.OpenChromeCustomTabs(
                with(CommonExtensions) { catalogUrl.getValueOrEmpty() },
                false
            )
        )
    }
}
