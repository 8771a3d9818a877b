/*
 * Builds a click action that reads the catalog URL of the selected campaign's "Cyzone" entry,
 * using getValueOrEmpty when any step is null, and passes it to onOpen.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

internal class CatalogLinkOpener(private val model: CatalogScreenDataModel, private val onOpen: (CatalogIntent.OpenChromeCustomTabs) -> Unit) :
    () -> Unit {
    override fun invoke() {
        val url: String = with(CommonExtensions) {
            model.imageContent[model.selectedCampaign]?.get(
                "Cyzone"
            )?.catalogUrl.getValueOrEmpty()
        }
        onOpen(CatalogIntent.OpenChromeCustomTabs(url, false))
    }
}
