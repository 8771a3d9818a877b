package secret

import com.oblavan.category.intents.CatalogIntent

/**
 * System back on the catalogue goes through the view model, which leaves the screen.
 */
class NavigateBackAction7(
    private val userIntent: (CatalogIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        userIntent(CatalogIntent.NavigateToPreviousScreen)
    }
}
