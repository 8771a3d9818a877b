package secret

import com.oblavan.category.intents.CatalogIntent

/**
 * The catalogue's WhatsApp share button opens the bottom sheet of suggested messages; the message
 * chosen there is what gets sent.
 */
class ShareWhatsappClick(
    private val userIntent: (CatalogIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        userIntent(CatalogIntent.ChangeBottomSheetVisibility(true))
    }
}
