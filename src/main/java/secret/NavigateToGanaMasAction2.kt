/*
 * Callback that sends CatalogIntent.NavigateToGanaMasScreen to the stored handler each time it is
 * invoked.
 */
package secret

import com.oblavan.category.intents.CatalogIntent

class NavigateToGanaMasAction2(
    private val onNavigate: (CatalogIntent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onNavigate(CatalogIntent.NavigateToGanaMasScreen)
    }
}
