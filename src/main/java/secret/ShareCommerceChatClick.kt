package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

/**
 * Shares the consultant's WhatsApp shopping chat: its message and chat URL go to WhatsApp.
 */
class ShareCommerceChatClick(
    private val data: CatalogScreenDataModel,
    private val userIntent: (CatalogIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        userIntent(
            CatalogIntent.OpenWhatsapp(
                "",
                data.whatsappCommerceMessage,
                data.whatsappBusinessChatUrl,
                "whatsapp commerce"
            )
        )
    }
}
