package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

/**
 * Opens the Cyzone catalogue of the selected campaign in a custom tab; a missing campaign or
 * brand entry opens an empty URL, which the view model ignores.
 */
class CatalogLinkOpener(
    private val data: CatalogScreenDataModel,
    private val userIntent: (CatalogIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        val catalogUrl = data.imageContent[data.selectedCampaign]?.get("Cyzone")?.catalogUrl
        userIntent(CatalogIntent.OpenChromeCustomTabs(CommonExtensions.getValueOrEmpty(catalogUrl), false))
    }
}
