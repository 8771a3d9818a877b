/*
 * Turns a click into one OpenWhatsapp catalog intent carrying the screen model's video URL and the
 * label "video banner", and hands it to the supplied callback.
 */
package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

/**
 * Sends an OpenWhatsapp intent for the catalog's video banner.
 */
class WhatsappBannerClickHandler(
    private val screenModel: CatalogScreenDataModel,
    private val onIntent: (CatalogIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // videoUrl is read at click time, not at construction, so the model's current value is
        // sent.
        onIntent(
            CatalogIntent.OpenWhatsapp(
                "",
                "",
                screenModel.videoUrl,
                "video banner"
            )
        )
    }
}
