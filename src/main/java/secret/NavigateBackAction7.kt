/*
 * No-argument callback that sends the catalog's navigate-to-previous-screen intent to the given
 * handler.
 */
package secret

import com.oblavan.category.intents.CatalogIntent

class NavigateBackAction7(private val onIntent: (CatalogIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(CatalogIntent.NavigateToPreviousScreen)
    }
}
