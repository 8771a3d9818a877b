package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

/**
 * Opens the instant delivery activation page of [data] in a custom tab.
 */
class ActivateDeliveryClick(
    private val data: CatalogScreenDataModel,
    private val userIntent: (CatalogIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The link is read on each click, so the tab opens whatever link the model holds then.
        userIntent(CatalogIntent.OpenChromeCustomTabs(data.activateDeliveryLink, true, "activate delivery"))
    }
}
