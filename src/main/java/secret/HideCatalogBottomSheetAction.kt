package secret

import com.oblavan.category.intents.CatalogIntent

/**
 * Closes the catalogue's bottom sheet of suggested messages.
 */
class HideCatalogBottomSheetAction(
    private val userIntent: (CatalogIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        userIntent(CatalogIntent.ChangeBottomSheetVisibility(false))
    }
}
