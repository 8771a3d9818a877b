/*
 * Turns a click into a catalog intent that opens the edit-bank-details link in a custom tab. The
 * link passes through getValueOrEmpty first, and the intent also carries true, a fixed label and a
 * fixed identifier string.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

class EditBankDetailsAction(
    val catalogDataModel: CatalogScreenDataModel,
    val onAction: (CatalogIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        val link = CommonExtensions.getValueOrEmpty(catalogDataModel.editBankDetailsLink)
        onAction(
            CatalogIntent.OpenChromeCustomTabs(
                link,
                true,
                "edit bank details",
                "ESIKAAHORAACTUALIZACION"
            )
        )
    }

}
