/*
 * Zero-argument action that, on each invocation, sends the catalog intent for sharing through
 * other apps, carrying the model's catalog URL.
 */
package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

class ShareLinkAction(
    private val model: CatalogScreenDataModel,
    private val onIntent: Function1<CatalogIntent, Unit>
) : Function0<Unit> {
    override fun invoke() {
        onIntent.invoke(CatalogIntent.OpenOtherAppsToShareLink(model.catalogUrl))
    }
}
