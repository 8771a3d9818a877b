/*
 * Click handler that turns a catalog screen model's know-more link into an open-custom-tabs intent
 * and passes it to the supplied callback.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

/**
 * Sends an intent to open [CatalogScreenDataModel.knowMoreLink] in a Chrome custom tab.
 */
class OpenKnowMoreAction(
    private val onOpenTabs: (CatalogIntent.OpenChromeCustomTabs) -> Unit,
    private val model: CatalogScreenDataModel
) : () -> Unit {
    override fun invoke() {
        // Each call builds a new intent in which only the URL comes from the model; the clicked
        // event, page and instant-delivery flag are fixed.
        onOpenTabs(
            CatalogIntent.OpenChromeCustomTabs(
                url = with(CommonExtensions) { model.knowMoreLink.getValueOrEmpty() },
                isInstantDelivery = true,
                clickedEvent = "know more",
                page = "SAMPLESTORE",
            )
        )
    }
}
