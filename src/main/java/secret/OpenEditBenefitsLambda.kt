/*
 * Callback that sends one OpenChromeCustomTabs intent built from the screen model's edit-benefits
 * link, read through getValueOrEmpty, together with a true flag and the fixed strings "edit
 * benefits" and "RETAILAPP".
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

internal class OpenEditBenefitsLambda(
    private val screenModel: CatalogScreenDataModel,
    private val onIntent: Function1<CatalogIntent, Unit>
) : () -> Unit {

    override operator fun invoke() {
        onIntent.invoke(
            CatalogIntent.OpenChromeCustomTabs(
                with(CommonExtensions) { screenModel.editBenefitsLink.getValueOrEmpty() },
                true,
                "edit benefits",
                "RETAILAPP"
            )
        )
    }
}
