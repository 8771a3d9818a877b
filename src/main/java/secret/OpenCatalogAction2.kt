/*
 * Looks up the selected campaign's map, takes its entry under a fixed key, and sends onOpen an
 * OpenChromeCustomTabs intent carrying that entry's catalogUrl.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

/** Opens the catalog of the selected campaign in a custom tab. */
class OpenCatalogAction2 : Function0<Unit> {
    private val onOpen: (CatalogIntent) -> Unit
    private val screenModel: CatalogScreenDataModel
    constructor(screenModel: CatalogScreenDataModel, onOpen: (CatalogIntent) -> Unit) {
        this.onOpen = onOpen
        this.screenModel = screenModel
    }

    override fun invoke() {
        val map = this.screenModel.imageContent[this.screenModel.selectedCampaign]
        // A missing campaign or key leaves this null, and the intent is still sent.
        val imageContent = map?.get("Lbel")
        val valueOrEmpty = CommonExtensions.getValueOrEmpty(imageContent?.catalogUrl)
        onOpen(CatalogIntent.OpenChromeCustomTabs(valueOrEmpty, false))
    }
}
