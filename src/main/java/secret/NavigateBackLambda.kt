package secret

import com.oblavan.category.intents.CatalogIntent

/**
 * Navigates back to the previous screen by sending [CatalogIntent.NavigateToPreviousScreen].
 */
class NavigateBackLambda (private val onNavigate: (CatalogIntent) -> Unit) : () -> Unit {
    /**
     * Sends only the back intent; the caller's handler does the navigation.
     */
    override fun invoke(): Unit {
        onNavigate(CatalogIntent.NavigateToPreviousScreen)
    }
}
