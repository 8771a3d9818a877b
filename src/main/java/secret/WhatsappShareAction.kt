/*
 * Share callback that packs the title and message, the catalog's URL and a fixed source label into
 * an OpenWhatsapp intent and passes it to onIntent.
 */
package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

internal class WhatsappShareAction(
    private val model: CatalogScreenDataModel,
    private val onIntent: (CatalogIntent) -> Unit
) : (String, String) -> Unit {
    override fun invoke(title: String, message: String) {
        val urlIntent = CatalogIntent.OpenWhatsapp(
            title,
            message,
            model.catalogUrl,
            "social component"
        )
        onIntent(urlIntent)
    }
}
